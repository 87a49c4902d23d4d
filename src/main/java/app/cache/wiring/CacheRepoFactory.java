/*
 * Builds a new CarrierLoginViewModel on each get call from the UserAuthRepository and
 * CountryDetector providers.
 */
package app.cache.wiring;

import app.carrier.wiring.UserAuthRepository;
import app.countries.CountryDetector;
import javax.inject.Provider;

public final class CacheRepoFactory implements Provider {
  public final Provider<UserAuthRepository> repositoryProvider;

  public final Provider<CountryDetector> connectionProvider;

  public CacheRepoFactory(Provider<UserAuthRepository> repositoryProvider,
      Provider<CountryDetector> connectionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried afresh on every call, repository first, so their own scoping
    // decides whether instances are shared.
    return new CarrierLoginViewModel(repositoryProvider.get(), connectionProvider.get());
  }
}
