/*
 * Builds a new CarrierApi on every get() from a ValneRex and an ApiRequestFactory, each pulled
 * from its injected provider at call time rather than at construction.
 */
package app.carrier.di;

import app.carrier.flow.CarrierApi;
import app.graphql.factory.ApiRequestFactory;
import app.timer.ValneRex;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CarrierRepositoryProvider implements Provider {
  public final InjectionConstants module;

  public final Provider<ValneRex> wsManagerProvider;

  public final Provider<ApiRequestFactory> providerProvider;

  public CarrierRepositoryProvider(InjectionConstants module,
      Provider<ValneRex> wsManagerProvider,
      Provider<ApiRequestFactory> providerProvider) {
    this.module = module;
    this.wsManagerProvider = wsManagerProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    // Both dependencies are resolved before construction and passed in this order; since get()
    // caches nothing, whether callers share a CarrierApi depends on how this provider is scoped.
    ValneRex wsManager = wsManagerProvider.get();
    ApiRequestFactory provider = providerProvider.get();
    return new CarrierApi(wsManager, provider);
  }
}
