package app.carrier.flow;

import app.analytics.EventTracker;
import app.valnerex.ValneRexLiveData;
import app.timer.ValneRex;
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb;
import javax.inject.Provider;

public final class CarrierRepositoryFactory implements Provider {
    public final Provider<ValneRex> dispatcherProvider;
    public final Provider<SwarmCarrierDb> dbProvider;
    public final Provider<ValneRexLiveData> helperProvider;
    public final Provider<CarrierRemoteSource> factoryProvider;
    public final Provider<EventTracker> clockProvider;

    public CarrierRepositoryFactory(Provider<ValneRex> dispatcherProvider, Provider<SwarmCarrierDb> dbProvider, Provider<ValneRexLiveData> helperProvider, Provider<CarrierRemoteSource> factoryProvider, Provider<EventTracker> clockProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.dbProvider = dbProvider;
        this.helperProvider = helperProvider;
        this.factoryProvider = factoryProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // Argument order must follow the CarrierRepository constructor: ValneRex, database,
        // ValneRexLiveData, remote source, EventTracker. dispatcherProvider yields the
        // ValneRex, factoryProvider the remote source and clockProvider the EventTracker.
        // Builds a new repository per call.
        return new CarrierRepository(
                dispatcherProvider.get(),
                dbProvider.get(),
                helperProvider.get(),
                factoryProvider.get(),
                clockProvider.get()
        );
    }
}
