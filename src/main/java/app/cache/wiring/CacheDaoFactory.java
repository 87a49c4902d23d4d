/*
 * Builds a new PhoneNumberViewModel on each get call, passing it the UserAuthRepository that the
 * repository provider returns at that moment.
 */
package app.cache.wiring;

import app.carrier.wiring.UserAuthRepository;
import javax.inject.Provider;

public final class CacheDaoFactory implements Provider {
  public final Provider<UserAuthRepository> repositoryProvider;

  public CacheDaoFactory(Provider<UserAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new PhoneNumberViewModel(repositoryProvider.get());
  }
}
