/*
 * Each get() call creates a fresh E1Factory as an inner instance of the stored
 * MainActivitySubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainActivityE1Provider implements Provider<Object> {
  public final CarrierComponent.MainActivitySubcomponent component;

  public MainActivityE1Provider(CarrierComponent.MainActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new E1Factory();
  }
}
