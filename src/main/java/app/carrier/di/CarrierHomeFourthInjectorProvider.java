/*
 * Each get call builds a new FourthInjectorFactory tied to the held CarrierHomeSubcomponent
 * instance, with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class CarrierHomeFourthInjectorProvider implements Provider<Object> {

    public final CarrierComponent.CarrierHomeSubcomponent factory;

    public CarrierHomeFourthInjectorProvider(CarrierComponent.CarrierHomeSubcomponent factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new FourthInjectorFactory();
    }
}
