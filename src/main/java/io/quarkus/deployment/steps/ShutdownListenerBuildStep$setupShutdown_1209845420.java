/*
 * Builds the shutdown listener list and hands it to a ShutdownRecorder made from the shutdown
 * config in context[6]. The list holds a new ShutdownReadinessListener first and then the value
 * another step stored under proxykey137, so that value must already be in the StartupContext when
 * this step runs.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown_1209845420
        implements io.quarkus.runtime.StartupTask {

    public ShutdownListenerBuildStep$setupShutdown_1209845420() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, new Object[7]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] context) {
        context[6] = (io.quarkus.runtime.generated.Config.ShutdownConfig);
        context[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder(((io.quarkus.runtime.shutdown.ShutdownConfig) context[6]));
        // Capacity 2 matches the two add calls; setListeners receives this same list object
        // through the alias in context[5].
        context[4] = new java.util.ArrayList(2);
        context[2] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        context[3] = ((io.quarkus.smallrye.health.runtime.ShutdownReadinessListener) context[2]);
        ((java.util.List) context[4]).add(((io.quarkus.smallrye.health.runtime.ShutdownReadinessListener) context[3]));
        ((java.util.List) context[4]).add(
                startupContext.getValue("proxykey137"));
        context[5] = (((java.util.List) context[4]));
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) context[0]).setListeners(((java.util.List) context[5]));
    }
}
