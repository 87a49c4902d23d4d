/*
 * Each get() call yields a new ProfileViewModel, constructed with the CarrierRepository that
 * coreProvider supplies at that moment.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;

    public ProviderFactory(Provider<CarrierRepository> coreProvider) {
        this.coreProvider = coreProvider;
    }

    @Override
    public Object get() {
        return new ProfileViewModel(coreProvider.get());
    }
}
