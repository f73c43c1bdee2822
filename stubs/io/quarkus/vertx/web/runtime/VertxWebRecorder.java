/*
 * Stand-in for quarkus-reactive-routes' VertxWebRecorder: makes route handlers by class name and
 * routes from a RouteMatcher, with the body handler first.
 */
package io.quarkus.vertx.web.runtime;

import java.util.function.Function;

import io.vertx.core.Handler;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

public class VertxWebRecorder {

    @SuppressWarnings("unchecked")
    public Handler<RoutingContext> createHandler(String handlerClassName) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            return (Handler<RoutingContext>) Class.forName(handlerClassName, false, classLoader)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create the route handler " + handlerClassName, e);
        }
    }

    public Function<Router, Route> createRouteFunction(RouteMatcher matcher, Handler<RoutingContext> bodyHandler) {
        return router -> {
            Route route = router.route(matcher.getPath()).order(matcher.getOrder());
            if (bodyHandler != null) {
                route.handler(bodyHandler);
            }
            return route;
        };
    }
}
