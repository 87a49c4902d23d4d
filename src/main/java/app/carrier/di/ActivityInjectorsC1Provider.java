/*
 * Each get() call creates a fresh C1Factory as an inner instance of the stored ActivityInjectors
 * component; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityInjectorsC1Provider implements Provider<Object> {
  public final CarrierComponent.ActivityInjectors component;

  public ActivityInjectorsC1Provider(CarrierComponent.ActivityInjectors component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new C1Factory();
  }
}
