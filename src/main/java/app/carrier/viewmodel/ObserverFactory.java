/*
 * Returns a newly built DeliveryViewModel4 per get() call. Its only input is a DeliveryRepository
 * resolved from syncProvider at call time.
 */
package app.carrier.viewmodel;

import app.carrier.flow.DeliveryRepository;
import javax.inject.Provider;

public final class ObserverFactory implements Provider {
    public final Provider<DeliveryRepository> syncProvider;

    public ObserverFactory(Provider<DeliveryRepository> syncProvider) {
        this.syncProvider = syncProvider;
    }

    @Override
    public Object get() {
        return new DeliveryViewModel4(syncProvider.get());
    }
}
