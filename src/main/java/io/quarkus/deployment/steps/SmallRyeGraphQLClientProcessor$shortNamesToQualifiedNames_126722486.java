/*
 * Creates client support from a HashMap of short names to qualified names and stores the result
 * under proxykey81 in the StartupContext, where later steps read it with getValue.
 */
package io.quarkus.deployment.steps;

public class SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames_126722486
        implements io.quarkus.runtime.StartupTask {

    public SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames_126722486() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeGraphQLClientProcessor.shortNamesToQualifiedNames");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] context) {
        context[0] = new io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder();
        // No entries are added, so clientSupport is called with an empty map; context[3] refers to
        // the same map and is passed with a Map cast.
        context[2] = new java.util.HashMap();
        context[3] = ((java.util.HashMap) context[2]);
        startupContext.putValue("proxykey81",
                ((io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder) context[0]).clientSupport((java.util.Map) context[3]));
    }
}
