/*
 * Builds two route functions for the path /graphql. For each one, a handler is created from a
 * class name and stored (under proxykey117, then proxykey120), and a RouteMatcher is built for
 * /graphql with three empty string arrays and a final int of 1, then 2. createRouteFunction then
 * joins that matcher with the Handler read from proxykey68, and the results are stored under
 * proxykey119 and proxykey121.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {

    public ReactiveRoutesProcessor$addAdditionalRoutes1263278936() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        deploy_0(startupContext, new Object[12]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        __variables[0] = new io.quarkus.vertx.web.runtime.VertxWebRecorder();
        {VertxWebRecorder recorder = (VertxWebRecorder)__variables[0];
        // The handler is created from the class name in the string and stored under proxykey117;
        // the route function below does not read it back.
        startupContext.putValue("proxykey117", recorder.createHandler("org.kie.kogito.index.vertx.ReactiveGraphqlRouterProducer_RouteHandler_apolloWSHandler_3cc71fae961a9a12f769f79a30d514bb38e4ac54"));
        __variables[2] = new java.lang.String[0];
        __variables[3] = new java.lang.String[0];
        __variables[4] = new java.lang.String[0];
        // Arguments are the path, null, then slots 3, 4 and 2 in that order, and the int 1; since
        // all three arrays are empty, their order makes no difference to what is passed.
        __variables[5] = new io.quarkus.vertx.web.runtime.RouteMatcher("/graphql", null, (java.lang.String[])__variables[3], (java.lang.String[])__variables[4], (java.lang.String[])__variables[2], 1);
        __variables[6] = (io.quarkus.vertx.web.runtime.RouteMatcher)__variables[5];
        // createRouteFunction receives the Handler stored under proxykey68 by an earlier task, not
        // the handler just stored under proxykey117.
        startupContext.putValue("proxykey119", recorder.createRouteFunction((io.quarkus.vertx.web.runtime.RouteMatcher)__variables[6], (io.vertx.core.Handler)startupContext.getValue("proxykey68")));
        startupContext.putValue("proxykey120", recorder.createHandler("org.kie.kogito.index.vertx.ReactiveGraphqlRouterProducer_RouteHandler_graphQLHandler_034cb31bd975343875f35d49853f5fa273e4711e"));
        __variables[7] = new java.lang.String[0];
        __variables[8] = new java.lang.String[0];
        __variables[9] = new java.lang.String[0];
        // Same shape as the first matcher, using slots 8, 9 and 7; the final int 2 is the only
        // value that differs between the two matchers.
        __variables[10] = new io.quarkus.vertx.web.runtime.RouteMatcher("/graphql", null, (java.lang.String[])__variables[8], (java.lang.String[])__variables[9], (java.lang.String[])__variables[7], 2);
        __variables[11] = (io.quarkus.vertx.web.runtime.RouteMatcher)__variables[10];
        // The second route function also uses the Handler from proxykey68, and its result is
        // stored under proxykey121.
        startupContext.putValue("proxykey121", recorder.createRouteFunction((io.quarkus.vertx.web.runtime.RouteMatcher)__variables[11], (io.vertx.core.Handler)startupContext.getValue("proxykey68")));}
    }
}
