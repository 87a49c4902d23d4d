package app.timer;

import android.content.Context;
import android.content.SharedPreferences;

import app.graphql.WsManager;
import app.graphql.factory.ApiRequestFactory;

/**
 * Each get() builds a new ValneRex. The field named clockProvider supplies the
 * ApiRequestFactory argument. Arguments must stay in ValneRex constructor order.
 */
public final class TimerFactory implements m.a.a<ValneRex> {
  public final m.a.a<Context> contextProvider;

  public final m.a.a<WsManager> repositoryProvider;

  public final m.a.a<SharedPreferences> preferencesProvider;

  public final m.a.a<ApiRequestFactory> clockProvider;

  public TimerFactory(m.a.a<Context> contextProvider, m.a.a<WsManager> repositoryProvider,
      m.a.a<SharedPreferences> preferencesProvider, m.a.a<ApiRequestFactory> clockProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ValneRex get() {
    return new ValneRex(contextProvider.get(), repositoryProvider.get(), preferencesProvider.get(), clockProvider.get());
  }
}
