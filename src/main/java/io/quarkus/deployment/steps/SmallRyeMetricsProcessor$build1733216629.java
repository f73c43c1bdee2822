/*
 * Has a SmallRyeMetricsRecorder create the metrics registries from the bean container that an
 * earlier step stored under proxykey125. The getValue cast to BeanContainer needs that key to be
 * set first, and this step stores nothing back.
 */
package io.quarkus.deployment.steps;

public class SmallRyeMetricsProcessor$build1733216629
        implements io.quarkus.runtime.StartupTask {

    public SmallRyeMetricsProcessor$build1733216629() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.build");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] context) {
        context[0] = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        ((io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder) context[0]).createRegistries(
                (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey125"));
    }
}
