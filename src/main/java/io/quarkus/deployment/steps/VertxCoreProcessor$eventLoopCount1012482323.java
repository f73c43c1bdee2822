/*
 * Computes the number of event loop threads from the Vert.x configuration and stores it under
 * proxykey51 for later readers of the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, new Object[3]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[0] = new VertxCoreRecorder();
        slots[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The count comes from the configuration in slot 2 alone. No context value is read, so
        // nothing has to be stored before this task runs.
        startupContext.putValue("proxykey51", ((VertxCoreRecorder)slots[0]).calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration)slots[2]));
    }
}
