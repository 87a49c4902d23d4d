/*
 * Each get call builds a new FirstInjectorFactory tied to the held MainActivitySubcomponent
 * instance, with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class MainActivityFirstInjectorProvider implements Provider<Object> {

    public final CarrierComponent.MainActivitySubcomponent factory;

    public MainActivityFirstInjectorProvider(CarrierComponent.MainActivitySubcomponent factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new FirstInjectorFactory();
    }
}
