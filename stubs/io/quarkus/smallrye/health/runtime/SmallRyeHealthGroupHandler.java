/* Stand-in for quarkus-smallrye-health's SmallRyeHealthGroupHandler: the checks of every health group. */
package io.quarkus.smallrye.health.runtime;

public class SmallRyeHealthGroupHandler extends SmallRyeHealthHandlerBase {

    public SmallRyeHealthGroupHandler() {
        super("group");
    }
}
