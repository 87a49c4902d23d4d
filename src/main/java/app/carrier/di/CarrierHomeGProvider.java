/*
 * Each get() call creates a fresh GFactory as an inner instance of the stored
 * CarrierHomeSubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CarrierHomeGProvider implements Provider<Object> {
  public final CarrierComponent.CarrierHomeSubcomponent component;

  public CarrierHomeGProvider(CarrierComponent.CarrierHomeSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new GFactory();
  }
}
