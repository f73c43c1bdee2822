/*
 * Creates a CORSRecorder from the runtime HTTP configuration and stores its corsHandler result
 * under proxykey39, which the router-finalizing task reads back as the handler of its priority-300
 * filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        // Three slots, because deploy_0 writes indexes 0 and 2.
        deploy_0(startupContext, new Object[3]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[2] = Config.HttpConfiguration_2;
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[2];
        slots[0] = new CORSRecorder(httpConfiguration);
        startupContext.putValue("proxykey39", ((CORSRecorder) (slots[0])).corsHandler());
    }
}
