/*
 * Configures the Vert.x instance and publishes it together with the main and boss event loop group
 * suppliers. configureVertx reads the executor under proxykey49, so the thread pool setup task
 * must run first. Its results go under proxykey55, proxykey58 and proxykey59, which the runtime
 * synthetic bean map reads as the Vertx bean and the two EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[5]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[0] = new VertxCoreRecorder();
        slots[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        slots[3] = new ArrayList();
        // Slot 4 is the same list as slot 3, and it is still empty when passed to configureVertx.
        slots[4] = (java.util.List)slots[3];
        startupContext.putValue("proxykey55", ((VertxCoreRecorder)slots[0]).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration)slots[2], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.List)slots[4], (java.util.concurrent.ExecutorService)startupContext.getValue("proxykey49")));
        // Both suppliers come from the same recorder, after configureVertx has run on it.
        startupContext.putValue("proxykey58", ((VertxCoreRecorder)slots[0]).mainSupplier());
        startupContext.putValue("proxykey59", ((VertxCoreRecorder)slots[0]).bossSupplier());
    }
}
