/*
 * Each get() call creates a fresh C1Factory as an inner instance of the stored
 * CarrierHomeSubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CarrierHomeC1Provider implements Provider<Object> {
  public final CarrierComponent.CarrierHomeSubcomponent component;

  public CarrierHomeC1Provider(CarrierComponent.CarrierHomeSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new C1Factory();
  }
}
