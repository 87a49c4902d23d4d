/*
 * Each get call builds a new NinthInjectorFactory tied to the held CarrierLoginComponent instance,
 * with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class CarrierLoginNinthInjectorProvider implements Provider<Object> {

    public final CarrierComponent.CarrierLoginComponent factory;

    public CarrierLoginNinthInjectorProvider(CarrierComponent.CarrierLoginComponent factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new NinthInjectorFactory();
    }
}
