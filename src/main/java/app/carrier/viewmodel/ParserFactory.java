/*
 * Produces a new CarrierSelectionViewModel for each get() call from a CarrierRepository looked up
 * during that call.
 */
package app.carrier.viewmodel;

import app.carrier.flow.CarrierRepository;
import javax.inject.Provider;

public final class ParserFactory implements Provider {
    public final Provider<CarrierRepository> coreProvider;

    public ParserFactory(Provider<CarrierRepository> coreProvider) {
        this.coreProvider = coreProvider;
    }

    @Override
    public Object get() {
        return new CarrierSelectionViewModel(coreProvider.get());
    }
}
