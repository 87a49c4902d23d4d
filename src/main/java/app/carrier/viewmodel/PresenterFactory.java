/*
 * Produces a new CatalogViewModel for each get() call. It is fed CarrierSources, the object
 * CarrierServiceFactory builds, rather than a repository.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierSources;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    public final Provider<CarrierSources> carrierProvider;

    public PresenterFactory(Provider<CarrierSources> carrierProvider) {
        this.carrierProvider = carrierProvider;
    }

    @Override
    public Object get() {
        return new CatalogViewModel(carrierProvider.get());
    }
}
