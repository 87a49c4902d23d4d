/*
 * Builds a NewCarrierViewModel on each get() call. It combines a CarrierRepository with a
 * CountryDetector, both fetched from providers at call time.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import app.countries.CountryDetector;
import javax.inject.Provider;

public final class SyncServiceFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;
    public final Provider<CountryDetector> configProvider;

    public SyncServiceFactory(Provider<CarrierRepository> coreProvider, Provider<CountryDetector> configProvider) {
        this.coreProvider = coreProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // The repository comes first, then the CountryDetector supplied by configProvider.
        return new NewCarrierViewModel(coreProvider.get(), configProvider.get());
    }
}
