/*
 * Handles a request on its route by passing the routing context to the shared producer's
 * graphql-ws handler. The first request creates that producer.
 */
package org.kie.kogito.index.vertx;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/** The route handler that calls {@link ReactiveGraphqlRouterProducer#apolloWSHandler}. */
public class ReactiveGraphqlRouterProducer_RouteHandler_apolloWSHandler_3cc71fae961a9a12f769f79a30d514bb38e4ac54 implements Handler<RoutingContext> {

    @Override
    public void handle(RoutingContext context) {
        ReactiveGraphqlRouterProducer.instance().apolloWSHandler(context);
    }
}
