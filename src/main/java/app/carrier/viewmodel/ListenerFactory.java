/*
 * Supplies a fresh ProgressViewModel per get() call. Unlike most of these factories, it is built
 * from a DeliveryRepository, not a CarrierRepository.
 */
package app.carrier.viewmodel;

import app.carrier.flow.DeliveryRepository;
import javax.inject.Provider;

public final class ListenerFactory implements Provider {
    public final Provider<DeliveryRepository> syncProvider;

    public ListenerFactory(Provider<DeliveryRepository> syncProvider) {
        this.syncProvider = syncProvider;
    }

    @Override
    public Object get() {
        return new ProgressViewModel(syncProvider.get());
    }
}
