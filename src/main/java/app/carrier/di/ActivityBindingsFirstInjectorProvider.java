/*
 * Each get call builds a new FirstInjectorFactory tied to the held ActivityBindings instance, with
 * no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class ActivityBindingsFirstInjectorProvider implements Provider<Object> {

    public final CarrierComponent.ActivityBindings factory;

    public ActivityBindingsFirstInjectorProvider(CarrierComponent.ActivityBindings factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new FirstInjectorFactory();
    }
}
