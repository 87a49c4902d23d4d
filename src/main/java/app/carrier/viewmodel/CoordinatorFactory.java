package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import app.carrier.flow.DeliveryRepository;
import app.valnerex.ValneRexLiveData;
import javax.inject.Provider;

public final class CoordinatorFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;
    public final Provider<DeliveryRepository> syncProvider;
    public final Provider<ValneRexLiveData> helperProvider;

    public CoordinatorFactory(Provider<CarrierRepository> coreProvider, Provider<DeliveryRepository> syncProvider, Provider<ValneRexLiveData> helperProvider) {
        this.coreProvider = coreProvider;
        this.syncProvider = syncProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the DeliverySearchViewModel constructor: CarrierRepository,
        // DeliveryRepository, then ValneRexLiveData. Each call builds a new instance from
        // fresh provider lookups.
        return new DeliverySearchViewModel(coreProvider.get(), syncProvider.get(), helperProvider.get());
    }
}
