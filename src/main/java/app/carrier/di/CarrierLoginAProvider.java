/*
 * Each get() call creates a fresh AFactory as an inner instance of the stored
 * CarrierLoginComponent; nothing is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CarrierLoginAProvider implements Provider<Object> {
  public final CarrierComponent.CarrierLoginComponent component;

  public CarrierLoginAProvider(CarrierComponent.CarrierLoginComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AFactory();
  }
}
