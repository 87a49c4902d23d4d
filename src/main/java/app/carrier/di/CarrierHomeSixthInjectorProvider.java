/*
 * Each get call builds a new SixthInjectorFactory tied to the held CarrierHomeSubcomponent
 * instance, with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class CarrierHomeSixthInjectorProvider implements Provider<Object> {

    public final CarrierComponent.CarrierHomeSubcomponent factory;

    public CarrierHomeSixthInjectorProvider(CarrierComponent.CarrierHomeSubcomponent factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new SixthInjectorFactory();
    }
}
