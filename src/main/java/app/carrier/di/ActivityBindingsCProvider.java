/*
 * Each get() call creates a fresh CFactory as an inner instance of the stored ActivityBindings
 * component; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityBindingsCProvider implements Provider<Object> {
  public final CarrierComponent.ActivityBindings component;

  public ActivityBindingsCProvider(CarrierComponent.ActivityBindings component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new CFactory();
  }
}
