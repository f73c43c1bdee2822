/*
 * Creates a connection-pool listener for metrics through a new MongoClientRecorder and stores it
 * under proxykey34. The Mongo build task reads it from there as the only element of its second
 * list argument, so this task must deploy before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class MongoClientProcessor$setupMetrics1473648737 implements StartupTask {

    public MongoClientProcessor$setupMetrics1473648737() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.setupMetrics");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        __variables[0] = new io.quarkus.mongodb.runtime.MongoClientRecorder();
        startupContext.putValue("proxykey34", ((io.quarkus.mongodb.runtime.MongoClientRecorder)__variables[0]).createMPMetricsConnectionPoolListener());
    }
}
