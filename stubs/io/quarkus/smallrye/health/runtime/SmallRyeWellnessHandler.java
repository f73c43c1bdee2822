/* Stand-in for quarkus-smallrye-health's SmallRyeWellnessHandler: the wellness checks. */
package io.quarkus.smallrye.health.runtime;

public class SmallRyeWellnessHandler extends SmallRyeHealthHandlerBase {

    public SmallRyeWellnessHandler() {
        super("wellness");
    }
}
