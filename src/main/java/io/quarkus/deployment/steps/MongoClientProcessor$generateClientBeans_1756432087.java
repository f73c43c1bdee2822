/*
 * Creates a supplier for the MongoDB client named <default> from the MongoDB config and stores it
 * under proxykey94.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class MongoClientProcessor$generateClientBeans_1756432087 implements StartupTask {

    public MongoClientProcessor$generateClientBeans_1756432087() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        __variables[0] = new io.quarkus.mongodb.runtime.MongoClientRecorder();
        __variables[2] = io.quarkus.runtime.generated.Config.MongodbConfig;
        // The client name passed here is the literal string "<default>", so whatever reads
        // proxykey94 gets the supplier made for that name.
        startupContext.putValue("proxykey94", ((io.quarkus.mongodb.runtime.MongoClientRecorder)__variables[0]).mongoClientSupplier("<default>", (io.quarkus.mongodb.runtime.MongodbConfig)__variables[2]));
    }
}
