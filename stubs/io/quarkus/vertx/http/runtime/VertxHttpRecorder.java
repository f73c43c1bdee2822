/*
 * Stand-in for quarkus-vertx-http's VertxHttpRecorder: builds the routers, installs the filters by
 * priority, the static resources and an error handler, and starts the HTTP server.
 */
package io.quarkus.vertx.http.runtime;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.core.http.HttpServerOptions;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.BodyHandler;

/**
 * The recorder starts a single plain HTTP server. The startVirtual, startSocket and ioThreads
 * arguments are ignored, so there is no HTTPS server, domain-socket server or virtual server as in
 * the real recorder.
 */
public class VertxHttpRecorder {

    private static final Logger LOG = Logger.getLogger(VertxHttpRecorder.class);

    /** Order of the static resources route, after the application's routes. */
    private static final int DEFAULT_ROUTE_ORDER = 10_000;

    private static volatile Router rootHandler;

    final HttpBuildTimeConfig httpBuildTimeConfig;
    final RuntimeValue<HttpConfiguration> httpConfiguration;

    public VertxHttpRecorder(HttpBuildTimeConfig httpBuildTimeConfig, RuntimeValue<HttpConfiguration> httpConfiguration) {
        this.httpBuildTimeConfig = httpBuildTimeConfig;
        this.httpConfiguration = httpConfiguration;
    }

    public RuntimeValue<Router> initializeRouter(Supplier<Vertx> vertx) {
        return new RuntimeValue<>(Router.router(vertx.get()));
    }

    public RuntimeValue<io.vertx.mutiny.ext.web.Router> createMutinyRouter(RuntimeValue<Router> router) {
        return new RuntimeValue<>(new io.vertx.mutiny.ext.web.Router(router.getValue()));
    }

    public void addRoute(RuntimeValue<Router> router, Function<Router, Route> route, Handler<RoutingContext> handler,
            HandlerType type) {
        Route vertxRoute = route.apply(router.getValue());
        if (type == HandlerType.BLOCKING) {
            vertxRoute.blockingHandler(handler, false);
        } else {
            vertxRoute.handler(handler);
        }
    }

    public Handler<RoutingContext> createBodyHandler() {
        return BodyHandler.create();
    }

    public void mountFrameworkRouter(RuntimeValue<Router> mainRouter, RuntimeValue<Router> frameworkRouter,
            String frameworkPath) {
        mainRouter.getValue().route(frameworkPath + "*").subRouter(frameworkRouter.getValue());
    }

    public GracefulShutdownFilter createGracefulShutdownHandler() {
        return new GracefulShutdownFilter();
    }

    public void finalizeRouter(BeanContainer container, Consumer<Route> defaultRouteHandler,
            List<Filters.SimpleFilter> filters, Supplier<Vertx> vertx, LiveReloadConfig liveReloadConfig,
            Optional<RuntimeValue<Router>> mainRouterRuntimeValue, RuntimeValue<Router> httpRouter,
            RuntimeValue<io.vertx.mutiny.ext.web.Router> mutinyRouter, String rootPath, LaunchMode launchMode,
            boolean requireBodyHandler, Handler<RoutingContext> bodyHandler, GracefulShutdownFilter gracefulShutdownFilter,
            ShutdownConfig shutdownConfig, Executor executor) {
        // The rootPath, mainRouterRuntimeValue, requireBodyHandler and bodyHandler arguments are
        // ignored here. Routes are never mounted under a root path, and no body handler is put on
        // every route, both of which the real recorder does.
        Router router = httpRouter.getValue();
        router.route().order(Integer.MIN_VALUE).handler(gracefulShutdownFilter);
        filters.stream()
                .filter(filter -> filter.getHandler() != null)
                .sorted(Comparator.comparingInt(Filters.SimpleFilter::getPriority).reversed())
                .forEach(filter -> router.route().order(-filter.getPriority()).handler(filter.getHandler()));
        if (defaultRouteHandler != null) {
            defaultRouteHandler.accept(router.route().order(DEFAULT_ROUTE_ORDER));
        }
        router.route().failureHandler(context -> {
            int status = context.statusCode() < 0 ? 500 : context.statusCode();
            if (status >= 500) {
                LOG.errorf(context.failure(), "HTTP request to %s failed", context.normalizedPath());
            }
            context.response().setStatusCode(status).end();
        });
        rootHandler = router;
    }

    public void startServer(Supplier<Vertx> vertx, ShutdownContext shutdown, LaunchMode launchMode,
            boolean startVirtual, boolean startSocket, Supplier<Integer> ioThreads, List<String> websocketSubProtocols,
            boolean auxiliaryApplication) throws Exception {
        HttpConfiguration configuration = httpConfiguration.getValue();
        HttpServerOptions options = new HttpServerOptions()
                .setHost(configuration.host)
                .setPort(configuration.port)
                .setWebSocketSubProtocols(websocketSubProtocols);
        HttpServer server = vertx.get().createHttpServer(options).requestHandler(rootHandler)
                .listen().toCompletionStage().toCompletableFuture().get(30, TimeUnit.SECONDS);
        shutdown.addShutdownTask(() -> {
            try {
                server.close().toCompletionStage().toCompletableFuture().get(30, TimeUnit.SECONDS);
            } catch (Exception e) {
                LOG.error("Failed to stop the HTTP server", e);
            }
        });
        Timing.setHttpServer("Listening on: http://" + configuration.host + ":" + server.actualPort(), auxiliaryApplication);
    }
}
