/*
 * Each get call builds a new FirstInjectorFactory tied to the held CarrierLoginComponent instance,
 * with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class CarrierLoginFirstInjectorProvider implements Provider<Object> {

    public final CarrierComponent.CarrierLoginComponent factory;

    public CarrierLoginFirstInjectorProvider(CarrierComponent.CarrierLoginComponent factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new FirstInjectorFactory();
    }
}
