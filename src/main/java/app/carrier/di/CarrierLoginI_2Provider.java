/*
 * Each get() call creates a fresh IFactory as an inner instance of the stored
 * CarrierLoginComponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CarrierLoginI_2Provider implements Provider<Object> {
  public final CarrierComponent.CarrierLoginComponent component;

  public CarrierLoginI_2Provider(CarrierComponent.CarrierLoginComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new IFactory();
  }
}
