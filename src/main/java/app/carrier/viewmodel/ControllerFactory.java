/*
 * Supplies a fresh StoreMetricsViewModel per get() call, built from a CarrierRepository that is
 * looked up on that same call.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class ControllerFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;

    public ControllerFactory(Provider<CarrierRepository> coreProvider) {
        this.coreProvider = coreProvider;
    }

    @Override
    public Object get() {
        return new StoreMetricsViewModel(coreProvider.get());
    }
}
