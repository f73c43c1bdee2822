/* Stand-in for quarkus-smallrye-metrics' SmallRyeMetricsRecorder. */
package io.quarkus.smallrye.metrics.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class SmallRyeMetricsRecorder {

    public void createRegistries(BeanContainer container) {
    }

    public Handler<RoutingContext> handler(String metricsPath) {
        return context -> context.response().end();
    }
}
