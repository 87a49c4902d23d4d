/*
 * Each get call builds a new EighthInjectorFactory tied to the held
 * AddCarrierActivitySubcomponentImpl instance, with no caching; a null holder throws
 * NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class AddCarrierEighthInjectorProvider implements Provider<Object> {

    public final CarrierComponent.AddCarrierActivitySubcomponentImpl factory;

    public AddCarrierEighthInjectorProvider(CarrierComponent.AddCarrierActivitySubcomponentImpl factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new EighthInjectorFactory();
    }
}
