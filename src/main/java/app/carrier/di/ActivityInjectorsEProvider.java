/*
 * Each get() call creates a fresh EFactory as an inner instance of the stored ActivityInjectors
 * component; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityInjectorsEProvider implements Provider<Object> {
  public final CarrierComponent.ActivityInjectors component;

  public ActivityInjectorsEProvider(CarrierComponent.ActivityInjectors component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new EFactory();
  }
}
