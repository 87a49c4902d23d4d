/*
 * Each get() call creates a fresh I1Factory as an inner instance of the stored
 * CarrierHomeSubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CarrierHomeI1Provider implements Provider<Object> {
  public final CarrierComponent.CarrierHomeSubcomponent component;

  public CarrierHomeI1Provider(CarrierComponent.CarrierHomeSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new I1Factory();
  }
}
