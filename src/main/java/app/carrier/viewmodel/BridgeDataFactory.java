/*
 * Builds a new PackStockViewModel on every get() call. It resolves a CarrierRepository and an
 * EventTracker from the stored providers at call time.
 */
package app.carrier.viewmodel;

import app.analytics.EventTracker;
import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class BridgeDataFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;
    public final Provider<EventTracker> clockProvider;

    public BridgeDataFactory(Provider<CarrierRepository> coreProvider, Provider<EventTracker> clockProvider) {
        this.coreProvider = coreProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // The order is repository first, then the EventTracker that clockProvider supplies,
        // matching the PackStockViewModel constructor.
        return new PackStockViewModel(coreProvider.get(), clockProvider.get());
    }
}
