/* Stand-in for quarkus-smallrye-health's SmallRyeReadinessHandler: the readiness checks. */
package io.quarkus.smallrye.health.runtime;

public class SmallRyeReadinessHandler extends SmallRyeHealthHandlerBase {

    public SmallRyeReadinessHandler() {
        super("readiness");
    }
}
