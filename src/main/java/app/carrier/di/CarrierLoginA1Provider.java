/*
 * Each get() call creates a fresh A1Factory as an inner instance of the stored
 * CarrierLoginComponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CarrierLoginA1Provider implements Provider<Object> {
  public final CarrierComponent.CarrierLoginComponent component;

  public CarrierLoginA1Provider(CarrierComponent.CarrierLoginComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new A1Factory();
  }
}
