/*
 * Each get call builds a new FirstInjectorFactory tied to the held ActivityInjectors instance,
 * with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class ActivityInjectorsFirstInjectorProvider implements Provider<Object> {

    public final CarrierComponent.ActivityInjectors factory;

    public ActivityInjectorsFirstInjectorProvider(CarrierComponent.ActivityInjectors factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new FirstInjectorFactory();
    }
}
