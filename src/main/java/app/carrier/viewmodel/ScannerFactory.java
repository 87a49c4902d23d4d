/*
 * Supplies a new DeliveryPrepareViewModel on each get() call. It resolves a DeliveryRepository, a
 * CarrierRepository and a ValneRexLiveData from the stored providers only when the call happens.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import app.carrier.flow.DeliveryRepository;
import app.valnerex.ValneRexLiveData;
import javax.inject.Provider;

public final class ScannerFactory implements Provider {
    public final Provider<DeliveryRepository> syncProvider;
    public final Provider<CarrierRepository> coreProvider;
    public final Provider<ValneRexLiveData> helperProvider;

    public ScannerFactory(Provider<DeliveryRepository> syncProvider, Provider<CarrierRepository> coreProvider, Provider<ValneRexLiveData> helperProvider) {
        this.syncProvider = syncProvider;
        this.coreProvider = coreProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        // The argument order DeliveryRepository, CarrierRepository, ValneRexLiveData follows the
        // field order and must match the DeliveryPrepareViewModel constructor.
        return new DeliveryPrepareViewModel(syncProvider.get(), coreProvider.get(), helperProvider.get());
    }
}
