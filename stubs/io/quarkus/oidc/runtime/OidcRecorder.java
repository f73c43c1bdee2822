/*
 * Stand-in for quarkus-oidc's OidcRecorder: a plain stand-in for the sign-in service. It checks that an enabled
 * default tenant names a provider; it signs nobody in and verifies no token.
 */
package io.quarkus.oidc.runtime;

import java.util.function.Supplier;

import org.jboss.logging.Logger;

import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.vertx.core.Vertx;

public class OidcRecorder {

    private static final Logger LOG = Logger.getLogger(OidcRecorder.class);

    public Supplier<TenantConfigBean> setup(OidcConfig config, Supplier<Vertx> vertx, TlsConfig tlsConfig) {
        if (config.tenantEnabled) {
            String provider = config.authServerUrl.orElseThrow(() -> new ConfigurationException(
                    "quarkus.oidc.auth-server-url must be set while quarkus.oidc.tenant-enabled is true"));
            LOG.warnf("OIDC sign-in with %s is not available: requests with bearer tokens stay anonymous", provider);
        }
        TenantConfigBean tenants = new TenantConfigBean(config);
        return () -> tenants;
    }

    public Supplier<DefaultTokenIntrospectionUserInfoCache> setupTokenCache(OidcConfig config, Supplier<Vertx> vertx) {
        DefaultTokenIntrospectionUserInfoCache cache = new DefaultTokenIntrospectionUserInfoCache();
        return () -> cache;
    }
}
