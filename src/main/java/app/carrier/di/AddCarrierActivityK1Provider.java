/*
 * Each get() call creates a fresh K1Factory as an inner instance of the
 * AddCarrierActivitySubcomponentImpl given at construction; no instance is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AddCarrierActivityK1Provider implements Provider<Object> {
  public final CarrierComponent.AddCarrierActivitySubcomponentImpl component;

  public AddCarrierActivityK1Provider(CarrierComponent.AddCarrierActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new K1Factory();
  }
}
