/*
 * Each get() call creates a fresh UFactory as an inner instance of the stored
 * MainActivitySubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainActivityUProvider implements Provider<Object> {
  public final CarrierComponent.MainActivitySubcomponent component;

  public MainActivityUProvider(CarrierComponent.MainActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new UFactory();
  }
}
