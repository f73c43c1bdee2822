/*
 * Builds a VertxHttpRecorder from the build-time and runtime HTTP configuration held in Config. It
 * then stores the handler returned by createBodyHandler in the shared StartupContext under
 * proxykey68, where later startup tasks can look it up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // Four slots cover every index deploy_0 writes (0, 2 and 3); a shorter array would throw
        // ArrayIndexOutOfBoundsException.
        deploy_0(startupContext, new Object[4]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[2] = Config.HttpBuildTimeConfig;
        slots[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) slots[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[3];
        // The recorder constructor takes the runtime configuration wrapped in a RuntimeValue, not
        // the bare object.
        RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        slots[0] = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        startupContext.putValue("proxykey68", ((VertxHttpRecorder) (slots[0])).createBodyHandler());
    }
}
