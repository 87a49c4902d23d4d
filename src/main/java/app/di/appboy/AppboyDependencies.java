package app.di.appboy;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.EventTracker;
import app.carrier.flow.CarrierRemoteSource;
import app.timer.ValneRex;
import javax.inject.Provider;

/**
 * ValneRex comes last here, unlike in PushWorkerDependencies. This is the order
 * AppboyWorkerFactory passes the values to RegisterAppBoyWorker. All fields are final and set
 * once.
 */
public final class AppboyDependencies {
    public final Provider<Context> contextProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    public final Provider<CarrierRemoteSource> dataProvider;

    public final Provider<EventTracker> analyticsProvider;

    public final Provider<ValneRex> repositoryProvider;


    public AppboyDependencies(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider, Provider<CarrierRemoteSource> dataProvider, Provider<EventTracker> analyticsProvider, Provider<ValneRex> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataProvider = dataProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
