/*
 * Each get() call creates a fresh A1Factory as an inner instance of the stored
 * MainActivitySubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainActivityA1Provider implements Provider<Object> {
  public final CarrierComponent.MainActivitySubcomponent component;

  public MainActivityA1Provider(CarrierComponent.MainActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new A1Factory();
  }
}
