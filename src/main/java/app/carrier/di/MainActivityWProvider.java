/*
 * Each get() call creates a fresh WFactory as an inner instance of the stored
 * MainActivitySubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainActivityWProvider implements Provider<Object> {
  public final CarrierComponent.MainActivitySubcomponent component;

  public MainActivityWProvider(CarrierComponent.MainActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new WFactory();
  }
}
