/*
 * Each get() call creates a fresh I0Factory as an inner instance of the stored ActivityBindings
 * component; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityBindingsI0Provider implements Provider<Object> {
  public final CarrierComponent.ActivityBindings component;

  public ActivityBindingsI0Provider(CarrierComponent.ActivityBindings component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new I0Factory();
  }
}
