package app.carrier.di;

import app.graphql.factory.ApiRequestFactory;
import app.ui.LanguageTags;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GraphqlClientProvider implements Provider {
  public final InjectionConstants module;

  public GraphqlClientProvider(InjectionConstants module) {
    this.module = module;
  }

  // Builds a new ApiRequestFactory per call. The system property carrier.graphql.url points it at
  // another server (e.g. the stand-in on 127.0.0.1); the console address stays fixed.
  @Override
  public Object get() {
    // GraphQL endpoint and its GraphiQL console
    return new ApiRequestFactory(System.getProperty("carrier.graphql.url", "https://api.prod.delivery.example/graphql"),
        "https://api.prod.delivery.example/graphiql", new LanguageTags().languageTag());
  }
}
