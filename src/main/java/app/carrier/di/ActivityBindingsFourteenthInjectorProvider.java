/*
 * Each get call builds a new FourteenthInjectorFactory tied to the held ActivityBindings instance,
 * with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class ActivityBindingsFourteenthInjectorProvider implements Provider<Object> {

    public final CarrierComponent.ActivityBindings factory;

    public ActivityBindingsFourteenthInjectorProvider(CarrierComponent.ActivityBindings factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new FourteenthInjectorFactory();
    }
}
