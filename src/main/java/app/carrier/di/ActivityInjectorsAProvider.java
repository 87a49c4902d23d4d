/*
 * Each get() call creates a fresh AFactory as an inner instance of the stored ActivityInjectors
 * component; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ActivityInjectorsAProvider implements Provider<Object> {
  public final CarrierComponent.ActivityInjectors component;

  public ActivityInjectorsAProvider(CarrierComponent.ActivityInjectors component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AFactory();
  }
}
