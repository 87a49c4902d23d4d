/*
 * Each get() call creates a fresh CFactory as an inner instance of the
 * AddCarrierActivitySubcomponentImpl given at construction; no instance is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AddCarrierActivityCProvider implements Provider<Object> {
  public final CarrierComponent.AddCarrierActivitySubcomponentImpl component;

  public AddCarrierActivityCProvider(CarrierComponent.AddCarrierActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new CFactory();
  }
}
