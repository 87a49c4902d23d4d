/*
 * Creates a new WsManager with a false constructor flag on every get(); nothing is cached, so
 * sharing depends on scoping.
 */
package app.carrier.di;

import app.graphql.WsManager;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WsManagerProvider implements Provider {
  public final InjectionConstants module;

  public WsManagerProvider(InjectionConstants module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new WsManager(false);
  }
}
