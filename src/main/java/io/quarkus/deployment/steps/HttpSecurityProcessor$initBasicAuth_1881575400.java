/*
 * Builds an HTTP security recorder from the runtime HTTP configuration and the build-time HTTP
 * configuration. It then asks the recorder to set up basic authentication and stores the result in
 * the startup context under proxykey41, where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth_1881575400 implements StartupTask {

    public HttpSecurityProcessor$initBasicAuth_1881575400() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        __variables[3] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        __variables[4] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The runtime HTTP config from slot 3 is wrapped in a RuntimeValue before it reaches the
        // constructor, while the build-time config from slot 4 is passed directly.
        __variables[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder((io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>)new io.quarkus.runtime.RuntimeValue<>((io.quarkus.vertx.http.runtime.HttpConfiguration)__variables[3]), (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)__variables[4]);
        // Slot 2 reads the same build-time config field again; setupBasicAuth receives it as its
        // own argument, in addition to the copy given to the constructor.
        __variables[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        startupContext.putValue("proxykey41", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder)__variables[0]).setupBasicAuth((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)__variables[2]));
    }
}
