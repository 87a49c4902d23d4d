/*
 * Builds a new CarrierRemoteSource2 on every get() from a ValneRex and an ApiRequestFactory, each
 * pulled from its injected provider at call time rather than at construction.
 */
package app.carrier.di;

import app.carrier.flow.CarrierRemoteSource2;
import app.graphql.factory.ApiRequestFactory;
import app.timer.ValneRex;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SyncRepositoryProvider implements Provider {
  public final InjectionConstants module;

  public final Provider<ValneRex> wsManagerProvider;

  public final Provider<ApiRequestFactory> providerProvider;

  public SyncRepositoryProvider(InjectionConstants module,
      Provider<ValneRex> wsManagerProvider,
      Provider<ApiRequestFactory> providerProvider) {
    this.module = module;
    this.wsManagerProvider = wsManagerProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    // Both dependencies are resolved before construction and passed in this order; since get()
    // caches nothing, whether callers share one instance depends on how this provider is scoped.
    ValneRex wsManager = wsManagerProvider.get();
    ApiRequestFactory provider = providerProvider.get();
    return new CarrierRemoteSource2(wsManager, provider);
  }
}
