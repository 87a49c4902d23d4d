package app.di.appboy;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.EventTracker;
import app.carrier.flow.CarrierRemoteSource;
import app.timer.ValneRex;

/**
 * ValneRex comes last here, unlike in PushWorkerDependencies. This is the order
 * AppboyWorkerFactory passes the values to RegisterAppBoyWorker. All fields are final and set
 * once.
 */
public final class AppboyDependencies {
    public final m.a.a<Context> contextProvider;

    public final m.a.a<SharedPreferences> preferencesProvider;

    public final m.a.a<CarrierRemoteSource> dataProvider;

    public final m.a.a<EventTracker> analyticsProvider;

    public final m.a.a<ValneRex> repositoryProvider;


    public AppboyDependencies(m.a.a<Context> contextProvider, m.a.a<SharedPreferences> preferencesProvider, m.a.a<CarrierRemoteSource> dataProvider, m.a.a<EventTracker> analyticsProvider, m.a.a<ValneRex> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataProvider = dataProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
