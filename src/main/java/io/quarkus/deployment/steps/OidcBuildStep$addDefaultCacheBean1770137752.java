/*
 * Sets up the OIDC token cache from the OIDC config and a Supplier read from proxykey55, and
 * stores the result under proxykey66.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    public OidcBuildStep$addDefaultCacheBean1770137752() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        __variables[0] = new io.quarkus.oidc.runtime.OidcRecorder();
        __variables[2] = io.quarkus.runtime.generated.Config.OidcConfig;
        // proxykey55 is also read by the OIDC setup task, so the task that stores it must run
        // before either of them.
        startupContext.putValue("proxykey66", ((io.quarkus.oidc.runtime.OidcRecorder)__variables[0]).setupTokenCache((io.quarkus.oidc.runtime.OidcConfig)__variables[2], (java.util.function.Supplier)startupContext.getValue("proxykey55")));
    }
}
