package app.valnerex;

import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * Builds carrier preference LiveData on demand.
 */
public final class PreferencesStoreFactory implements Provider {
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Every call fetches preferences from the provider again and returns a new
        // ValneRexLiveData. Nothing is cached here.
        SharedPreferences sharedPreferences = preferencesProvider.get();
        return new ValneRexLiveData(sharedPreferences);
    }
}
