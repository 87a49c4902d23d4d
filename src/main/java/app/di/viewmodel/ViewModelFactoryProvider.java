/*
 * Supplies a new ViewModelFactory on each get() call. It hands the factory the map from ViewModel
 * class to provider that creatorsProvider returns at that moment, so the map is fetched again for
 * every factory.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactoryProvider implements javax.inject.Provider<ViewModelFactory> {
    public final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryProvider(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactory get() {
        return new ViewModelFactory(creatorsProvider.get());
    }
}
