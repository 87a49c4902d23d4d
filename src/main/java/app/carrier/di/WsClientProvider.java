package app.carrier.di;

import app.carrier.wiring.AuthRepositoryImpl;
import app.graphql.WsManager;
import app.graphql.factory.ApiRequestFactory;
import javax.inject.Provider;

/**
 * Raw Provider returning Object; every get() builds a new AuthRepositoryImpl, so whether clients share a
 * WsManager depends on how wsManagerProvider is scoped.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WsClientProvider implements Provider {
  public final InjectionConstants module;

  public final Provider<WsManager> wsManagerProvider;

  public final Provider<ApiRequestFactory> providerProvider;

  public WsClientProvider(InjectionConstants module, Provider<WsManager> wsManagerProvider,
      Provider<ApiRequestFactory> providerProvider) {
    this.module = module;
    this.wsManagerProvider = wsManagerProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Object get() {
    WsManager wsManager = wsManagerProvider.get();
    ApiRequestFactory provider = providerProvider.get();
    return new AuthRepositoryImpl(wsManager, provider);
  }
}
