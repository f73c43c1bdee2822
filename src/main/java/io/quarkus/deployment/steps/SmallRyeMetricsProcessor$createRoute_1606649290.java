/*
 * Makes two handlers for the path /q/metrics with one SmallRyeMetricsRecorder and stores them
 * under proxykey129 and proxykey132. The two handler calls are separate, so each key holds the
 * result of its own call, both for the same path.
 */
package io.quarkus.deployment.steps;

public class SmallRyeMetricsProcessor$createRoute_1606649290
        implements io.quarkus.runtime.StartupTask {

    public SmallRyeMetricsProcessor$createRoute_1606649290() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] context) {
        context[0] = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        startupContext.putValue("proxykey129", ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) context[0]).handler(
                "/q/metrics"));
        startupContext.putValue("proxykey132", ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) context[0]).handler(
                "/q/metrics"));
    }
}
