/*
 * Each get() call creates a fresh A0Factory as an inner instance of the stored ActivityBindings
 * component; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityBindingsA0_2Provider implements Provider<Object> {
  public final CarrierComponent.ActivityBindings component;

  public ActivityBindingsA0_2Provider(CarrierComponent.ActivityBindings component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new A0Factory();
  }
}
