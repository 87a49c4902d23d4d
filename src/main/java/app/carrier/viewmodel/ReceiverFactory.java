package app.carrier.viewmodel;

import android.content.Context;
import app.carrier.flow.DeliveryRepository;
import app.valnerex.ValneRexLiveData;
import javax.inject.Provider;

public final class ReceiverFactory implements Provider {
    public final Provider<DeliveryRepository> syncProvider;
    public final Provider<ValneRexLiveData> helperProvider;
    public final Provider<Context> contextProvider;

    public ReceiverFactory(Provider<DeliveryRepository> syncProvider, Provider<ValneRexLiveData> helperProvider, Provider<Context> contextProvider) {
        this.syncProvider = syncProvider;
        this.helperProvider = helperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Unlike most factories here, this one takes no CarrierRepository. The Context comes last,
        // after DeliveryRepository and ValneRexLiveData. Every call builds a new
        // DeliveryTimesViewModel.
        return new DeliveryTimesViewModel(syncProvider.get(), helperProvider.get(), contextProvider.get());
    }
}
