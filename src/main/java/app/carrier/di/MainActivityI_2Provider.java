/*
 * Each get() call creates a fresh IFactory as an inner instance of the stored
 * MainActivitySubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainActivityI_2Provider implements Provider<Object> {
  public final CarrierComponent.MainActivitySubcomponent component;

  public MainActivityI_2Provider(CarrierComponent.MainActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new IFactory();
  }
}
