/*
 * Each get() call yields a new CarrierStoreViewModel. Its single CarrierRepository argument is
 * resolved from coreProvider during the call.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;

    public RepositoryFactory(Provider<CarrierRepository> coreProvider) {
        this.coreProvider = coreProvider;
    }

    @Override
    public Object get() {
        return new CarrierStoreViewModel(coreProvider.get());
    }
}
