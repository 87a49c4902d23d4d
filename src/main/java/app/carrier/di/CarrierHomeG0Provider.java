/*
 * Each get() call creates a fresh G0Factory as an inner instance of the stored
 * CarrierHomeSubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CarrierHomeG0Provider implements Provider<Object> {
  public final CarrierComponent.CarrierHomeSubcomponent component;

  public CarrierHomeG0Provider(CarrierComponent.CarrierHomeSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new G0Factory();
  }
}
