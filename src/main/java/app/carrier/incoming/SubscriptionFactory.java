package app.carrier.incoming;

import app.carrier.flow.CarrierRepository;
import app.carrier.flow.DeliveryRepository;
import app.valnerex.ValneRexLiveData;

/**
 * Each get() builds a new IncomingDeliveryViewModel from the three stored sources, in constructor
 * order: delivery repository, carrier repository, prefs live data.
 */
public final class SubscriptionFactory implements m.a.a<IncomingDeliveryViewModel> {
  public final m.a.a<DeliveryRepository> sessionProvider;

  public final m.a.a<CarrierRepository> configProvider;

  public final m.a.a<ValneRexLiveData> clientProvider;

  public SubscriptionFactory(m.a.a<DeliveryRepository> sessionProvider,
      m.a.a<CarrierRepository> configProvider, m.a.a<ValneRexLiveData> clientProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public IncomingDeliveryViewModel get() {
    return new IncomingDeliveryViewModel(sessionProvider.get(), configProvider.get(), clientProvider.get());
  }
}
