/*
 * Creates the MongoDB client support supplier and stores it under proxykey75. It passes an empty
 * list, a one-element list holding the value stored under proxykey34, and false. Because the Mongo
 * metrics setup task writes proxykey34, that task has to deploy before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class MongoClientProcessor$build872006160 implements StartupTask {

    public MongoClientProcessor$build872006160() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        __variables[0] = new io.quarkus.mongodb.runtime.MongoClientRecorder();
        __variables[2] = new java.util.ArrayList<>();
        __variables[3] = ((java.util.List)__variables[2]);
        // A capacity of 1 matches the single element added on the next line.
        __variables[4] = new java.util.ArrayList<>(1);
        ((java.util.ArrayList<java.lang.Object>)__variables[4]).add((java.lang.Object)startupContext.getValue("proxykey34"));
        __variables[5] = (java.util.List)__variables[4];
        // The first list argument is the empty list from slot 3, and the second is the one-element
        // list from slot 5.
        startupContext.putValue("proxykey75", ((io.quarkus.mongodb.runtime.MongoClientRecorder)__variables[0]).mongoClientSupportSupplier((java.util.List)__variables[3], (java.util.List)__variables[5], false));
    }
}
