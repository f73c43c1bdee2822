/* Stand-in for quarkus-smallrye-health's SmallRyeLivenessHandler: the liveness checks. */
package io.quarkus.smallrye.health.runtime;

public class SmallRyeLivenessHandler extends SmallRyeHealthHandlerBase {

    public SmallRyeLivenessHandler() {
        super("liveness");
    }
}
