/*
 * Creates a new DeliveryViewModel2 on each get() call, handing it the CarrierRepository that
 * coreProvider returns during that call.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class ManagerFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;

    public ManagerFactory(Provider<CarrierRepository> coreProvider) {
        this.coreProvider = coreProvider;
    }

    @Override
    public Object get() {
        return new DeliveryViewModel2(coreProvider.get());
    }
}
