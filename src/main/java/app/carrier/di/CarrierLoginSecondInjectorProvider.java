/*
 * Each get call builds a new SecondInjectorFactory tied to the held CarrierLoginComponent
 * instance, with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class CarrierLoginSecondInjectorProvider implements Provider<Object> {

    public final CarrierComponent.CarrierLoginComponent factory;

    public CarrierLoginSecondInjectorProvider(CarrierComponent.CarrierLoginComponent factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new SecondInjectorFactory();
    }
}
