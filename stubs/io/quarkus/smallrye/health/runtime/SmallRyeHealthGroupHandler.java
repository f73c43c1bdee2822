/* Stand-in for quarkus-smallrye-health's SmallRyeHealthGroupHandler. */
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class SmallRyeHealthGroupHandler implements Handler<RoutingContext> {

    @Override
    public void handle(RoutingContext context) {
        context.response().putHeader("Content-Type", "application/json").end("{\"status\":\"UP\",\"checks\":[]}");
    }
}
