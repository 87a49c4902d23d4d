/*
 * Each get() call creates a fresh KFactory as an inner instance of the stored
 * CarrierHomeSubcomponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CarrierHomeK_2Provider implements Provider<Object> {
  public final CarrierComponent.CarrierHomeSubcomponent component;

  public CarrierHomeK_2Provider(CarrierComponent.CarrierHomeSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new KFactory();
  }
}
