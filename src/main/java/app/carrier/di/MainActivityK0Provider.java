/*
 * Each get() call creates a fresh K0Factory as an inner instance of the stored
 * MainActivitySubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainActivityK0Provider implements Provider<Object> {
  public final CarrierComponent.MainActivitySubcomponent component;

  public MainActivityK0Provider(CarrierComponent.MainActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new K0Factory();
  }
}
