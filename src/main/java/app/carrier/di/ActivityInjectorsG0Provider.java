/*
 * Each get() call creates a fresh G0Factory as an inner instance of the stored ActivityInjectors
 * component; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityInjectorsG0Provider implements Provider<Object> {
  public final CarrierComponent.ActivityInjectors component;

  public ActivityInjectorsG0Provider(CarrierComponent.ActivityInjectors component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new G0Factory();
  }
}
