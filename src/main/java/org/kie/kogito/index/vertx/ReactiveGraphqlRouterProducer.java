package org.kie.kogito.index.vertx;

import io.vertx.ext.web.RoutingContext;

public class ReactiveGraphqlRouterProducer {

    private static ReactiveGraphqlRouterProducer instance;

    /** The one producer that the route handlers share. */
    static synchronized ReactiveGraphqlRouterProducer instance() {
        if (instance == null) {
            instance = new ReactiveGraphqlRouterProducer();
        }
        return instance;
    }

    public void apolloWSHandler(RoutingContext context) {
        context.next();
    }

    public void graphQLHandler(RoutingContext context) {
        context.next();
    }
}
