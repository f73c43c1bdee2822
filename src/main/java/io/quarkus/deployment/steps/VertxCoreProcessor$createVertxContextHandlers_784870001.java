/*
 * Stores the recorder's execution context handler under proxykey28. The executor setup task reads
 * it from there as a ContextHandler, so that task must run after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        // Only slot 0, the recorder, is written.
        deploy_0(startupContext, new Object[2]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[0] = new VertxCoreRecorder();
        startupContext.putValue("proxykey28", ((VertxCoreRecorder)slots[0]).executionContextHandler());
    }
}
