/*
 * Each get() call creates a fresh A0Factory as an inner instance of the
 * AddCarrierActivitySubcomponentImpl given at construction; no instance is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AddCarrierActivityA0_2Provider implements Provider<Object> {
  public final CarrierComponent.AddCarrierActivitySubcomponentImpl component;

  public AddCarrierActivityA0_2Provider(CarrierComponent.AddCarrierActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new A0Factory();
  }
}
