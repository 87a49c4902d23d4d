/*
 * Stands in for the app's GraphQL-over-HTTP backend (which can't be had here): an HTTP server on 127.0.0.1
 * answering the app's POSTs {"query": "<text>", "variables": "<JSON text>"} with graphql-java over
 * stubs/backend/schema.graphqls and Backend. Run main() (args: port, seed file), or from a test:
 * start(0, ...), url(), smsOutbox(), expireAccessTokens(), revokeRefreshTokens(), stop().
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.ObjectTypeDefinition;
import graphql.language.UnionTypeDefinition;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public final class BackendStub {
    public static final String SEED = "stubs/backend/seed.json";
    private static final String SCHEMA = "stubs/backend/schema.graphqls";
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final Backend backend;
    private final GraphQL graphQL;
    private final HttpServer server;

    private BackendStub(int port, String seedPath) throws IOException {
        backend = new Backend(GSON.fromJson(read(seedPath), MAP));
        TypeDefinitionRegistry types = new SchemaParser().parse(read(SCHEMA));
        // every Query field is a Mutation field too: the app sends some operations as either type
        types.add(types.getTypeOrNull("Query", ObjectTypeDefinition.class).transform(t -> t.name("Mutation")));
        RuntimeWiring.Builder wiring = backend.wiring();
        TypeResolver byTypename = env -> env.getSchema().getObjectType((String) Backend.m(env.getObject()).get("__typename"));
        types.getTypes(UnionTypeDefinition.class).forEach(u -> wiring.type(u.getName(), t -> t.typeResolver(byTypename)));
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(types, wiring.build());
        graphQL = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(errors()).build();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        backend.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.start();
    }

    /** Starts on 127.0.0.1 at the port (0: a free one) with the seed file (a path, else a class path resource). */
    public static BackendStub start(int port, String seedPath) throws IOException {
        return new BackendStub(port, seedPath);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : SEED);
        System.out.println("[backend stand-in] GraphQL at " + stub.url());
    }

    /** The address the app posts to. */
    public String url() {
        return backend.baseUrl + "/graphql";
    }

    /** The codes and invitation passwords sent so far, oldest first, by phone ("+" dial prefix and number). */
    public Map<String, List<String>> smsOutbox() {
        synchronized (backend) {
            Map<String, List<String>> copy = new LinkedHashMap<>();
            backend.outbox.forEach((phone, codes) -> copy.put(phone, new ArrayList<>(codes)));
            return copy;
        }
    }

    /** A stored delivery (status, carrier, rejections with their causes ...) as JSON text. */
    public String delivery(String id) {
        synchronized (backend) {
            return GSON.toJson(Backend.byId(backend.deliveries, id));
        }
    }

    /** Makes every access token issued so far answer invalid_token (the refresh tokens stay good). */
    public void expireAccessTokens() {
        synchronized (backend) {
            backend.expireAccessTokens();
        }
    }

    /** Makes every refresh token issued so far fail, so a refresh logs the app out. */
    public void revokeRefreshTokens() {
        synchronized (backend) {
            backend.revokeRefreshTokens();
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                byte[] image;
                synchronized (backend) {
                    image = backend.images.get(exchange.getRequestURI().getPath());
                }
                reply(exchange, image == null ? 404 : 200, "image/jpeg", image == null ? new byte[0] : image);
                return;
            }
            Map<String, Object> answer;
            int status = 200;
            try {
                Map<String, Object> request = GSON.fromJson(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), MAP);
                Object variables = request.get("variables");
                // the app sends the variables as JSON text ("null" when it has none)
                if (variables instanceof String text) variables = GSON.fromJson(text, MAP);
                ExecutionInput input = ExecutionInput.newExecutionInput((String) request.get("query"))
                    .variables(variables == null ? Map.of() : Backend.m(variables)).build();
                ExecutionResult result;
                synchronized (backend) {
                    result = graphQL.execute(input);
                }
                answer = new LinkedHashMap<>();
                // errors only when there are some: the app takes any "errors" key as a failure
                if (!result.getErrors().isEmpty()) answer.put("errors", result.getErrors().stream().map(BackendStub::error).toList());
                if (result.isDataPresent()) answer.put("data", result.getData());
            } catch (JsonParseException | ClassCastException | NullPointerException e) {
                status = 400;
                answer = Map.of("errors", List.of(Map.of("message", "BAD_REQUEST " + e.getMessage())));
            }
            reply(exchange, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> error(GraphQLError e) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("message", e.getMessage());
        if (e.getPath() != null) json.put("path", e.getPath());
        if (e.getExtensions() != null && !e.getExtensions().isEmpty()) json.put("extensions", e.getExtensions());
        return json;
    }

    /** A Backend.Failure answers its message and extensions; anything else is a fault of the stub, printed. */
    private static DataFetcherExceptionHandler errors() {
        return parameters -> {
            Throwable e = parameters.getException();
            if (!(e instanceof Backend.Failure)) e.printStackTrace();
            GraphQLError error = GraphqlErrorBuilder.newError()
                .message(e instanceof Backend.Failure ? e.getMessage() : "INTERNAL_ERROR " + e)
                .path(parameters.getPath()).location(parameters.getSourceLocation())
                .extensions(e instanceof Backend.Failure f ? f.extensions : Map.of("code", "INTERNAL_ERROR")).build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
        };
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
    }

    private static String read(String path) throws IOException {
        if (Files.exists(Path.of(path))) return Files.readString(Path.of(path));
        try (InputStream in = BackendStub.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new FileNotFoundException(path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
