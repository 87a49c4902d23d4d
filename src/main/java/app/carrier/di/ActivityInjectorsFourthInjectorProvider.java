/*
 * Each get call builds a new FourthInjectorFactory tied to the held ActivityInjectors instance,
 * with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class ActivityInjectorsFourthInjectorProvider implements Provider<Object> {

    public final CarrierComponent.ActivityInjectors factory;

    public ActivityInjectorsFourthInjectorProvider(CarrierComponent.ActivityInjectors factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new FourthInjectorFactory();
    }
}
