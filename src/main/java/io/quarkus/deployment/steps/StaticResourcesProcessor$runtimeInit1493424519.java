/*
 * Starts serving a fixed set of health UI resources. Eleven paths, ten files under /health-ui/
 * plus the directory path /health-ui/ itself, go into a HashSet that StaticResourcesRecorder.start
 * receives. The result of start is stored under proxykey131 in the StartupContext.
 */
package io.quarkus.deployment.steps;

public class StaticResourcesProcessor$runtimeInit1493424519
        implements io.quarkus.runtime.StartupTask {

    public StaticResourcesProcessor$runtimeInit1493424519() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] context) {
        context[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        // A HashSet keeps no insertion order and drops duplicates, so the order of the adds below
        // has no effect; "/health-ui/" is a separate entry from "/health-ui/index.html".
        context[2] = new java.util.HashSet();
        ((java.util.HashSet) context[2]).add("/health-ui/index.html");
        ((java.util.HashSet) context[2]).add("/health-ui/jquery.min.js");
        ((java.util.HashSet) context[2]).add("/health-ui/settings.png");
        ((java.util.HashSet) context[2]).add("/health-ui/logo.png");
        ((java.util.HashSet) context[2]).add("/health-ui/favicon.ico");
        ((java.util.HashSet) context[2]).add("/health-ui/style.css");
        ((java.util.HashSet) context[2]).add("/health-ui/refresh.png");
        ((java.util.HashSet) context[2]).add("/health-ui/healthui.js");
        ((java.util.HashSet) context[2]).add("/health-ui/bootstrap.min.css");
        ((java.util.HashSet) context[2]).add("/health-ui/bootstrap.min.js");
        ((java.util.HashSet) context[2]).add("/health-ui/");
        // The same set object is passed to start under a Set cast.
        context[3] = ((java.util.HashSet) context[2]);
        startupContext.putValue("proxykey131",
                ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder) context[0]).start(((java.util.Set) context[3])));
    }
}
