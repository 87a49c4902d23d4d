/*
 * Each get() call creates a fresh E0Factory as an inner instance of the stored
 * CarrierLoginComponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CarrierLoginE0Provider implements Provider<Object> {
  public final CarrierComponent.CarrierLoginComponent component;

  public CarrierLoginE0Provider(CarrierComponent.CarrierLoginComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new E0Factory();
  }
}
