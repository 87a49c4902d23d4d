/*
 * Hands back the application object unchanged, so anything asking this provider receives exactly
 * what the app provider returns on that call.
 */
package app.carrier.di;

import com.calsalia.cocacolaswarm.carrier.SwarmCarrierApp;
import javax.inject.Provider;

public final class AppContextFactory implements Provider {
  public final InjectionConstants module;

  public final Provider<SwarmCarrierApp> appProvider;

  public AppContextFactory(InjectionConstants module, Provider<SwarmCarrierApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Object get() {
    return appProvider.get();
  }
}
