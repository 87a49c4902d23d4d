/*
 * Lets an injector obtain CancellationReasonViewModel instances by resolving a DeliveryRepository
 * and a ValneRexLiveData from the two stored providers at call time rather than at construction.
 */
package app.carrier.viewmodel;

import app.carrier.flow.DeliveryRepository;
import app.valnerex.ValneRexLiveData;
import javax.inject.Provider;

public final class TrackerFactory implements Provider {
    public final Provider<DeliveryRepository> syncProvider;
    public final Provider<ValneRexLiveData> helperProvider;

    /**
     * The providers are stored without being resolved, so nothing is fetched until get() runs.
     */
    public TrackerFactory(Provider<DeliveryRepository> syncProvider, Provider<ValneRexLiveData> helperProvider) {
        this.syncProvider = syncProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new CancellationReasonViewModel. DeliveryRepository goes first, then
        // the ValneRexLiveData from helperProvider.
        return new CancellationReasonViewModel(syncProvider.get(), helperProvider.get());
    }
}
