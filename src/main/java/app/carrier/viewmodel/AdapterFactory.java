/*
 * Builds a new CarrierViewModel on each get() call from a CarrierRepository fetched at that point.
 * Because Provider is raw, get() returns Object.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class AdapterFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;

    public AdapterFactory(Provider<CarrierRepository> coreProvider) {
        this.coreProvider = coreProvider;
    }

    @Override
    public Object get() {
        return new CarrierViewModel(coreProvider.get());
    }
}
