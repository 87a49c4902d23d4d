/*
 * Returns a newly built DeliveryViewModel3 on each get() call, with the CarrierRepository from
 * coreProvider resolved on that call.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class MapperFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;

    public MapperFactory(Provider<CarrierRepository> coreProvider) {
        this.coreProvider = coreProvider;
    }

    @Override
    public Object get() {
        return new DeliveryViewModel3(coreProvider.get());
    }
}
