/*
 * Creates the executor from the ThreadPoolConfig and stores it under proxykey49, where the Vert.x
 * core build task reads it as its ExecutorService. The ShutdownContext, the thread factory under
 * proxykey26 and the context handler under proxykey28 must already be in the context. The
 * createVertxContextHandlers task writes proxykey28.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor_2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, new Object[3]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[2] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        slots[0] = new ExecutorRecorder((io.quarkus.runtime.ThreadPoolConfig)slots[2]);
        // The launch mode is looked up by name, and valueOf throws if no constant matches
        // "NORMAL".
        startupContext.putValue("proxykey49", ((ExecutorRecorder)slots[0]).setupRunTime((io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.util.concurrent.ThreadFactory)startupContext.getValue("proxykey26"), (org.jboss.threads.ContextHandler)startupContext.getValue("proxykey28")));
    }
}
