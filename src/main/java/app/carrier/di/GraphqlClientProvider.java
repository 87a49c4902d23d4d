package app.carrier.di;

import app.graphql.ClientOptionsBuilder;
import app.graphql.factory.ApiRequestFactory;
import m.a.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GraphqlClientProvider implements Provider {
  public final InjectionConstants module;

  public GraphqlClientProvider(InjectionConstants module) {
    this.module = module;
  }

  // Builds a new ApiRequestFactory per call; both addresses are fixed here, so switching server
  // means editing this method.
  @Override
  public Object get() {
    // GraphQL endpoint and its GraphiQL console
    return new ApiRequestFactory("https://api.prod.delivery.example/graphql", "https://api.prod.delivery.example/graphiql",
        new ClientOptionsBuilder().build());
  }
}
