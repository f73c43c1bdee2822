/*
 * Runs the OIDC setup with the OIDC config, the Supplier read from proxykey55 and the TLS config,
 * and stores the result under proxykey64.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$setup_635434700 implements StartupTask {

    public OidcBuildStep$setup_635434700() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        __variables[0] = new io.quarkus.oidc.runtime.OidcRecorder();
        __variables[2] = io.quarkus.runtime.generated.Config.OidcConfig;
        __variables[3] = io.quarkus.runtime.generated.Config.TlsConfig;
        // This call reads the same key, proxykey55, as the token-cache task, and it also receives
        // the TLS config from slot 3.
        startupContext.putValue("proxykey64", ((io.quarkus.oidc.runtime.OidcRecorder)__variables[0]).setup((io.quarkus.oidc.runtime.OidcConfig)__variables[2], (java.util.function.Supplier)startupContext.getValue("proxykey55"), (io.quarkus.runtime.TlsConfig)__variables[3]));
    }
}
