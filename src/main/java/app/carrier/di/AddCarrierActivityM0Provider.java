/*
 * Each get() call creates a fresh M0Factory as an inner instance of the
 * AddCarrierActivitySubcomponentImpl given at construction; no instance is cached between calls.
 */
package app.carrier.di;

import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AddCarrierActivityM0Provider implements Provider<Object> {
  public final CarrierComponent.AddCarrierActivitySubcomponentImpl component;

  public AddCarrierActivityM0Provider(CarrierComponent.AddCarrierActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new M0Factory();
  }
}
