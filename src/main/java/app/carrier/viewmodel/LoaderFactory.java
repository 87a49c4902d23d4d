/*
 * Creates a new ScheduleViewModel whenever get() is called, passing it the CarrierRepository
 * fetched from coreProvider at that moment.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class LoaderFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;

    public LoaderFactory(Provider<CarrierRepository> coreProvider) {
        this.coreProvider = coreProvider;
    }

    @Override
    public Object get() {
        return new ScheduleViewModel(coreProvider.get());
    }
}
