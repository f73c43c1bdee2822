/* Stand-in for quarkus-smallrye-health's SmallRyeStartupHandler: the startup checks. */
package io.quarkus.smallrye.health.runtime;

public class SmallRyeStartupHandler extends SmallRyeHealthHandlerBase {

    public SmallRyeStartupHandler() {
        super("startup");
    }
}
