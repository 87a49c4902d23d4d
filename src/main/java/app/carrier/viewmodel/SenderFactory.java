/*
 * Hands out a new CarrierListViewModel per get() call, built from the CarrierRepository that
 * coreProvider yields at that time.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class SenderFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;

    public SenderFactory(Provider<CarrierRepository> coreProvider) {
        this.coreProvider = coreProvider;
    }

    @Override
    public Object get() {
        return new CarrierListViewModel(coreProvider.get());
    }
}
