/*
 * Opens a named SharedPreferences file through the application instance supplied by appProvider
 * and returns it on each get().
 */
package app.carrier.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calsalia.cocacolaswarm.carrier.SwarmCarrierApp;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SharedPreferencesProvider implements Provider {
  public final InjectionConstants module;

  public final Provider<SwarmCarrierApp> appProvider;

  public SharedPreferencesProvider(InjectionConstants module,
      Provider<SwarmCarrierApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Object get() {
    Application application = appProvider.get();
    // MODE_PRIVATE restricts the file to this app; Android hands back the same SharedPreferences
    // object for the same name within a process, so repeated get() calls share state.
    SharedPreferences sharedPreferences = application.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE);
    return sharedPreferences;
  }
}
