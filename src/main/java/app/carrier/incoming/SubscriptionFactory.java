/*
 * Builds a new IncomingDeliveryViewModel each time get() runs. It takes one DeliveryRepository,
 * one CarrierRepository and one ValneRexLiveData from the injected providers at that moment, not
 * when the factory is constructed.
 */
package app.carrier.incoming;

import app.carrier.flow.CarrierRepository;
import app.carrier.flow.DeliveryRepository;
import app.valnerex.ValneRexLiveData;

public final class SubscriptionFactory implements javax.inject.Provider<IncomingDeliveryViewModel> {
  public final javax.inject.Provider<DeliveryRepository> sessionProvider;

  public final javax.inject.Provider<CarrierRepository> configProvider;

  public final javax.inject.Provider<ValneRexLiveData> clientProvider;

  public SubscriptionFactory(javax.inject.Provider<DeliveryRepository> sessionProvider,
      javax.inject.Provider<CarrierRepository> configProvider, javax.inject.Provider<ValneRexLiveData> clientProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public IncomingDeliveryViewModel get() {
    // The arguments follow the view model constructor order: the delivery repository, then the
    // carrier repository, then the live data source.
    return new IncomingDeliveryViewModel(sessionProvider.get(), configProvider.get(), clientProvider.get());
  }
}
