/*
 * Builds one GraphQL engine from the schema resource and wires the Query fields processInstances,
 * userTaskInstances and jobs to fetchers that read whole Mongo collections. The same engine backs
 * both the HTTP handler and the graphql-ws handler. The route handler classes reach it through
 * instance(), which creates it on the first request, so the schema is parsed then rather than at
 * startup. Each fetcher looks up the Vertx bean and the Mongo client per query, so it follows the
 * beans of the current start.
 */
package org.kie.kogito.index.vertx;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bson.Document;
import org.kie.kogito.index.storage.IndexStorage;

import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import io.quarkus.arc.runtime.ArcRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;

/**
 * Answers GraphQL at /graphql over the schema in graphql/schema.graphqls, over HTTP and over WebSocket
 * (graphql-ws), reading each kind's list from its Mongo collection on a worker thread.
 */
public class ReactiveGraphqlRouterProducer {

    private static final String VERTX_BEAN = "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c";
    /**
     * Created once per JVM and kept across a stop and restart. The fetchers resolve their beans on
     * every query, so a cached instance still reads through the current start's beans.
     */
    private static ReactiveGraphqlRouterProducer instance;

    private final ApolloWSHandler apolloWSHandler;
    private final GraphQLHandler graphQLHandler;

    private ReactiveGraphqlRouterProducer() {
        // Both handlers share this one engine, so HTTP and WebSocket queries resolve the same way.
        GraphQL graphQL = GraphQL.newGraphQL(schema()).build();
        apolloWSHandler = ApolloWSHandler.create(graphQL);
        graphQLHandler = GraphQLHandler.create(graphQL);
    }

    /** The one producer that the route handlers share. */
    static synchronized ReactiveGraphqlRouterProducer instance() {
        // The method is synchronized, so two concurrent first requests still build only one
        // producer.
        if (instance == null) {
            instance = new ReactiveGraphqlRouterProducer();
        }
        return instance;
    }

    public void apolloWSHandler(RoutingContext context) {
        apolloWSHandler.handle(context);
    }

    public void graphQLHandler(RoutingContext context) {
        graphQLHandler.handle(context);
    }

    private static GraphQLSchema schema() {
        try (InputStream sdl = ReactiveGraphqlRouterProducer.class.getResourceAsStream("/graphql/schema.graphqls")) {
            // Only these three Query fields get fetchers. The fields of each returned item are
            // left to graphql-java's default resolution.
            RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring().type("Query", query -> query
                    .dataFetcher("processInstances", list(IndexStorage.PROCESS_INSTANCES))
                    .dataFetcher("userTaskInstances", list(IndexStorage.USER_TASK_INSTANCES))
                    .dataFetcher("jobs", list(IndexStorage.JOBS))).build();
            return new SchemaGenerator().makeExecutableSchema(
                    new SchemaParser().parse(new String(sdl.readAllBytes(), StandardCharsets.UTF_8)), wiring);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The Vertx of the current start runs the blocking read; the stored documents are maps, read field by field. */
    private static DataFetcher<Object> list(String kind) {
        // Runs with ordered set to false, so reads for concurrent queries can run in parallel on
        // worker threads. find() has no filter, so every document of the kind is returned. The
        // CompletionStage lets graphql-java wait for the result without blocking the event loop.
        return environment -> ((Vertx) ArcRecorder.supplierMap.get(VERTX_BEAN).get())
                .<List<Document>> executeBlocking(promise -> promise.complete(
                        IndexStorage.collection(kind).find().into(new ArrayList<>())), false)
                .toCompletionStage();
    }
}
