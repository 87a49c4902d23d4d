/*
 * Creates a new CountryDetector on every get call, handing it whatever Context the context
 * provider returns at that moment, so nothing is cached here.
 */
package app.carrier.di;

import android.content.Context;
import app.countries.CountryDetector;
import javax.inject.Provider;

public final class ContextCacheFactory implements Provider {
  public final InjectionConstants module;

  public final Provider<Context> contextProvider;

  public ContextCacheFactory(InjectionConstants module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new CountryDetector(contextProvider.get());
  }
}
