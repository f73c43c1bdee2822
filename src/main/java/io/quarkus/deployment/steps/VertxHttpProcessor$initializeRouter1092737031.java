/*
 * Registers HTTP routes on two routers taken from the shared StartupContext. A new router is
 * created from the Supplier under proxykey55 and stored as proxykey134. Six health paths, each
 * with a newly built handler, and two metrics paths are then added to it as BLOCKING routes. Two
 * more routes, whose route functions come from proxykey119 and proxykey121 and whose handlers come
 * from proxykey117 and proxykey120, go onto the router under proxykey70 as NORMAL routes. That
 * router must already be stored by an earlier task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Thirty-two slots, because deploy_0 writes up to index 31.
        deploy_0(startupContext, new Object[32]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[30] = Config.HttpBuildTimeConfig;
        slots[31] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) slots[30];
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[31];
        RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        slots[0] = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        // Every later addRoute call on proxykey134 looks the router up again by key, so this
        // putValue has to come first. The finalizing task also reads this key and mounts the
        // router with the /q/ prefix.
        startupContext.putValue("proxykey134",
                ((VertxHttpRecorder) (slots[0])).initializeRouter((java.util.function.Supplier) (startupContext.getValue("proxykey55"))));
        // Each health route takes four slots. A BasicRoute gets its path, a second slot holds the
        // same object, a new handler fills two more slots, and addRoute is called with HandlerType
        // BLOCKING. For /health, the route sits in slots 2 and 3 and the handler in slots 4 and 5.
        // HandlerType.valueOf resolves the constant by name, so an unknown name would throw
        // IllegalArgumentException.
        slots[2] = (new BasicRoute());
        ((BasicRoute) (slots[2])).setPath("/health");
        slots[3] = (((BasicRoute) (slots[2])));
        slots[4] = (new SmallRyeHealthHandler());
        slots[5] = (((SmallRyeHealthHandler) (slots[4])));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey134"), (BasicRoute) slots[3], (SmallRyeHealthHandler) slots[5], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // The same pattern repeats for /health/live, /health/ready, /health/group, /health/well
        // and /health/started, each using the next four slots.
        slots[6] = (new BasicRoute());
        ((BasicRoute) (slots[6])).setPath("/health/live");
        slots[7] = (((BasicRoute) (slots[6])));
        slots[8] = (new SmallRyeLivenessHandler());
        slots[9] = (((SmallRyeLivenessHandler) (slots[8])));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey134"), (BasicRoute) slots[7], (SmallRyeLivenessHandler) slots[9], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[10] = (new BasicRoute());
        ((BasicRoute) (slots[10])).setPath("/health/ready");
        slots[11] = (((BasicRoute) (slots[10])));
        slots[12] = (new SmallRyeReadinessHandler());
        slots[13] = (((SmallRyeReadinessHandler) (slots[12])));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey134"), (BasicRoute) slots[11], (SmallRyeReadinessHandler) slots[13], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[14] = (new BasicRoute());
        ((BasicRoute) (slots[14])).setPath("/health/group");
        slots[15] = (((BasicRoute) (slots[14])));
        slots[16] = (new SmallRyeHealthGroupHandler());
        slots[17] = (((SmallRyeHealthGroupHandler) (slots[16])));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey134"), (BasicRoute) slots[15], (SmallRyeHealthGroupHandler) slots[17], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[18] = (new BasicRoute());
        ((BasicRoute) (slots[18])).setPath("/health/well");
        slots[19] = (((BasicRoute) (slots[18])));
        slots[20] = (new SmallRyeWellnessHandler());
        slots[21] = (((SmallRyeWellnessHandler) (slots[20])));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey134"), (BasicRoute) slots[19], (SmallRyeWellnessHandler) slots[21], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[22] = (new BasicRoute());
        ((BasicRoute) (slots[22])).setPath("/health/started");
        slots[23] = (((BasicRoute) (slots[22])));
        slots[24] = (new SmallRyeStartupHandler());
        slots[25] = (((SmallRyeStartupHandler) (slots[24])));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey134"), (BasicRoute) slots[23], (SmallRyeStartupHandler) slots[25], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey70"), (Function) startupContext.getValue("proxykey119"), (Handler) startupContext.getValue("proxykey117"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey70"), (Function) startupContext.getValue("proxykey121"), (Handler) startupContext.getValue("proxykey120"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // Unlike the health routes, the metrics paths use handlers stored earlier under
        // proxykey129 and proxykey132 instead of new instances. Each path needs only two slots.
        slots[26] = (new BasicRoute());
        ((BasicRoute) (slots[26])).setPath("/metrics/*");
        slots[27] = (((BasicRoute) (slots[26])));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey134"), (BasicRoute) slots[27], (Handler) startupContext.getValue("proxykey129"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[28] = (new BasicRoute());
        ((BasicRoute) (slots[28])).setPath("/metrics");
        slots[29] = (((BasicRoute) (slots[28])));
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey134"), (BasicRoute) slots[29], (Handler) startupContext.getValue("proxykey132"), io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    }
}
