/*
 * Supplies a new AnalyticsTracker built from the application object on every get call, with its
 * other two arguments fixed at true and false.
 */
package app.carrier.di;

import app.analytics.AnalyticsTracker;
import com.calsalia.cocacolaswarm.carrier.SwarmCarrierApp;
import javax.inject.Provider;

public final class ApiClientFactory implements Provider {
  public final InjectionConstants module;

  public final Provider<SwarmCarrierApp> appProvider;

  public ApiClientFactory(InjectionConstants module, Provider<SwarmCarrierApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Object get() {
    // The app is fetched on each call, so every tracker receives whatever instance the app
    // provider returns then.
    SwarmCarrierApp app = appProvider.get();
    // last argument is BuildConfig.LOG_VERBOSE, false in this build
    return new AnalyticsTracker(app, true, false);
  }
}
