/*
 * Each get() call creates a fresh SFactory as an inner instance of the stored
 * MainActivitySubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainActivitySProvider implements Provider<Object> {
  public final CarrierComponent.MainActivitySubcomponent component;

  public MainActivitySProvider(CarrierComponent.MainActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SFactory();
  }
}
