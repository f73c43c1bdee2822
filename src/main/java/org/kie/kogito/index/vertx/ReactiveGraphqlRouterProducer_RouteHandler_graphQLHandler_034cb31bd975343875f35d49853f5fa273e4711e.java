/*
 * Handles a request on its route by passing the routing context to the shared producer's HTTP
 * GraphQL handler. The first request creates that producer.
 */
package org.kie.kogito.index.vertx;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/** The route handler that calls {@link ReactiveGraphqlRouterProducer#graphQLHandler}. */
public class ReactiveGraphqlRouterProducer_RouteHandler_graphQLHandler_034cb31bd975343875f35d49853f5fa273e4711e implements Handler<RoutingContext> {

    @Override
    public void handle(RoutingContext context) {
        ReactiveGraphqlRouterProducer.instance().graphQLHandler(context);
    }
}
