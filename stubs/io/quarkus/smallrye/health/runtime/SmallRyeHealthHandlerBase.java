/*
 * Stand-in for quarkus-smallrye-health's handler base: answers MicroProfile Health JSON computed from
 * the checks registered for the handler's kinds, 200 when every check is UP and 503 otherwise.
 */
package io.quarkus.smallrye.health.runtime;

import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;

import io.smallrye.reactive.messaging.kafka.KafkaChannelConsumption;
import io.vertx.core.Handler;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.RoutingContext;

public abstract class SmallRyeHealthHandlerBase implements Handler<RoutingContext> {

    /**
     * The checks of each kind: the service registers the channels' liveness check and, for readiness, the graceful
     * shutdown check.
     */
    static final Map<String, List<HealthCheck>> CHECKS = Map.of(
            "liveness", List.of(KafkaChannelConsumption::liveness),
            "readiness", List.of(ShutdownReadinessListener::check),
            "startup", List.of(),
            "wellness", List.of(),
            "group", List.of());

    private final List<String> kinds;

    protected SmallRyeHealthHandlerBase(String... kinds) {
        this.kinds = List.of(kinds);
    }

    @Override
    public void handle(RoutingContext context) {
        JsonArray checks = new JsonArray();
        boolean up = true;
        for (String kind : kinds) {
            for (HealthCheck check : CHECKS.get(kind)) {
                HealthCheckResponse response = check.call();
                up &= response.getStatus() == HealthCheckResponse.Status.UP;
                JsonObject json = new JsonObject().put("name", response.getName()).put("status", response.getStatus().name());
                response.getData().ifPresent(data -> json.put("data", new JsonObject(data)));
                checks.add(json);
            }
        }
        context.response().setStatusCode(up ? 200 : 503)
                .putHeader("Content-Type", "application/json; charset=UTF-8")
                .end(new JsonObject().put("status", up ? "UP" : "DOWN").put("checks", checks).encodePrettily());
    }
}
