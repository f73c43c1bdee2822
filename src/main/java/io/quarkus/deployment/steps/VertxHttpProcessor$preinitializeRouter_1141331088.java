/*
 * Creates the main router from the Supplier under proxykey55 and stores it as proxykey70. It then
 * derives a Mutiny router from it and stores that as proxykey71. The route-registering and
 * router-finalizing tasks read these keys, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, new Object[4]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[2] = Config.HttpBuildTimeConfig;
        slots[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) slots[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[3];
        RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        slots[0] = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        startupContext.putValue("proxykey70",
                ((VertxHttpRecorder) (slots[0])).initializeRouter((java.util.function.Supplier) (startupContext.getValue("proxykey55"))));
        // Reads proxykey70 back from the context, so it depends on the putValue just above having
        // already run.
        startupContext.putValue("proxykey71",
                ((VertxHttpRecorder) (slots[0])).createMutinyRouter(((RuntimeValue) (startupContext.getValue("proxykey70")))));
    }
}
