package app.carrier.di;

import app.carrier.flow.DeliveryApi;
import app.timer.ValneRex;
import app.graphql.factory.ApiRequestFactory;
import javax.inject.Provider;

public final class WsManagerFactory implements Provider {
  public final InjectionConstants module;

  public final Provider<ValneRex> wsManagerProvider;

  public final Provider<ApiRequestFactory> providerProvider;

  public WsManagerFactory(InjectionConstants module, Provider<ValneRex> wsManagerProvider,
      Provider<ApiRequestFactory> providerProvider) {
    this.module = module;
    this.wsManagerProvider = wsManagerProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new DeliveryApi from fresh ValneRex and ApiRequestFactory instances
    // taken from their providers, in constructor order.
    return new DeliveryApi(wsManagerProvider.get(), providerProvider.get());
  }
}
