/*
 * Each get() call creates a fresh M0Factory as an inner instance of the stored ActivityBindings
 * component; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityBindingsM0Provider implements Provider<Object> {
  public final CarrierComponent.ActivityBindings component;

  public ActivityBindingsM0Provider(CarrierComponent.ActivityBindings component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new M0Factory();
  }
}
