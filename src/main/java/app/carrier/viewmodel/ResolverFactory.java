package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import app.carrier.flow.DeliveryRepository;
import app.valnerex.ValneRexLiveData;
import javax.inject.Provider;

public final class ResolverFactory implements Provider {
    public final Provider<DeliveryRepository> syncProvider;
    public final Provider<CarrierRepository> coreProvider;
    public final Provider<ValneRexLiveData> helperProvider;

    public ResolverFactory(Provider<DeliveryRepository> syncProvider, Provider<CarrierRepository> coreProvider, Provider<ValneRexLiveData> helperProvider) {
        this.syncProvider = syncProvider;
        this.coreProvider = coreProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        // Takes the same three inputs in the same order as ScannerFactory: DeliveryRepository,
        // CarrierRepository, ValneRexLiveData. Each call yields a new DeliveryViewModel from
        // fresh provider lookups.
        return new DeliveryViewModel(syncProvider.get(), coreProvider.get(), helperProvider.get());
    }
}
