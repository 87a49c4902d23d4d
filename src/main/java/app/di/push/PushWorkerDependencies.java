/*
 * Holds the five providers that PushWorkerFactory reads whenever it creates an
 * InstanceIDSubscriberWorker. Every field is final and set once in the constructor, so one
 * instance can serve all create calls.
 */
package app.di.push;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.EventTracker;
import app.carrier.flow.CarrierRemoteSource;
import app.timer.ValneRex;
import javax.inject.Provider;

public final class PushWorkerDependencies {
  public final Provider<Context> contextProvider;

  /**
   * This provider comes second, right after Context, because PushWorkerFactory passes its value to
   * the worker in that same position.
   */
  public final Provider<ValneRex> repositoryProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<CarrierRemoteSource> dataProvider;

  public final Provider<EventTracker> analyticsProvider;

  public PushWorkerDependencies(Provider<Context> contextProvider,
      Provider<ValneRex> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CarrierRemoteSource> dataProvider, Provider<EventTracker> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataProvider = dataProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
