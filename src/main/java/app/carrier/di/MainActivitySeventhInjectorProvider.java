/*
 * Each get call builds a new SeventhInjectorFactory tied to the held MainActivitySubcomponent
 * instance, with no caching; a null holder throws NullPointerException.
 */
package app.carrier.di;

import javax.inject.Provider;

public class MainActivitySeventhInjectorProvider implements Provider<Object> {

    public final CarrierComponent.MainActivitySubcomponent factory;

    public MainActivitySeventhInjectorProvider(CarrierComponent.MainActivitySubcomponent factory) {
        this.factory = factory;
    }


    @Override
    public Object get() {
        return factory.new SeventhInjectorFactory();
    }
}
