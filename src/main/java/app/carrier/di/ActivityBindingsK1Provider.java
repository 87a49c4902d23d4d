/*
 * Each get() call creates a fresh K1Factory as an inner instance of the stored ActivityBindings
 * component; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityBindingsK1Provider implements Provider<Object> {
  public final CarrierComponent.ActivityBindings component;

  public ActivityBindingsK1Provider(CarrierComponent.ActivityBindings component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new K1Factory();
  }
}
