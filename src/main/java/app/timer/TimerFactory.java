/*
 * Gathers a Context, a WsManager, SharedPreferences and an ApiRequestFactory from four injected
 * providers. It combines them into a ValneRex only when get() runs, so constructing the factory
 * calls none of the providers.
 */
package app.timer;

import android.content.Context;
import android.content.SharedPreferences;

import app.graphql.WsManager;
import app.graphql.factory.ApiRequestFactory;

/**
 * Each get() builds a new ValneRex. The field named clockProvider supplies the
 * ApiRequestFactory argument. Arguments must stay in ValneRex constructor order.
 */
public final class TimerFactory implements javax.inject.Provider<ValneRex> {
  public final javax.inject.Provider<Context> contextProvider;

  /**
   * Despite its name, this field supplies the WsManager, which is passed second to ValneRex.
   */
  public final javax.inject.Provider<WsManager> repositoryProvider;

  public final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public final javax.inject.Provider<ApiRequestFactory> clockProvider;

  public TimerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<WsManager> repositoryProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<ApiRequestFactory> clockProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ValneRex get() {
    // Each of the four providers is called once per get(). A scoped binding returns its shared
    // instance, while an unscoped one yields a fresh object each time.
    return new ValneRex(contextProvider.get(), repositoryProvider.get(), preferencesProvider.get(), clockProvider.get());
  }
}
