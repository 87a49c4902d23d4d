/*
 * Each get() call creates a fresh C0Factory as an inner instance of the stored
 * MainActivitySubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainActivityC0Provider implements Provider<Object> {
  public final CarrierComponent.MainActivitySubcomponent component;

  public MainActivityC0Provider(CarrierComponent.MainActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new C0Factory();
  }
}
