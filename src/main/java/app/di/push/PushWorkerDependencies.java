package app.di.push;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.EventTracker;
import app.carrier.flow.CarrierRemoteSource;
import app.timer.ValneRex;

/**
 * Holds the five sources that PushWorkerFactory reads on every create call. All fields are final
 * and set once, so one holder serves every worker the factory builds.
 */
public final class PushWorkerDependencies {
  public final m.a.a<Context> contextProvider;

  public final m.a.a<ValneRex> repositoryProvider;

  public final m.a.a<SharedPreferences> preferencesProvider;

  public final m.a.a<CarrierRemoteSource> dataProvider;

  public final m.a.a<EventTracker> analyticsProvider;

  public PushWorkerDependencies(m.a.a<Context> contextProvider,
      m.a.a<ValneRex> repositoryProvider,
      m.a.a<SharedPreferences> preferencesProvider,
      m.a.a<CarrierRemoteSource> dataProvider, m.a.a<EventTracker> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataProvider = dataProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
