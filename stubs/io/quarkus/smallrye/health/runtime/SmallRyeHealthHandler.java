/* Stand-in for quarkus-smallrye-health's SmallRyeHealthHandler: the checks of every kind but the groups. */
package io.quarkus.smallrye.health.runtime;

public class SmallRyeHealthHandler extends SmallRyeHealthHandlerBase {

    public SmallRyeHealthHandler() {
        super("liveness", "readiness", "startup", "wellness");
    }
}
