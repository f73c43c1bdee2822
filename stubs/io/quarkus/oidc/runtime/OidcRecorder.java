/* Stand-in for quarkus-oidc's OidcRecorder. */
package io.quarkus.oidc.runtime;

import java.util.function.Supplier;

import io.quarkus.runtime.TlsConfig;
import io.vertx.core.Vertx;

public class OidcRecorder {

    public Supplier<TenantConfigBean> setup(OidcConfig config, Supplier<Vertx> vertx, TlsConfig tlsConfig) {
        return TenantConfigBean::new;
    }

    public Supplier<DefaultTokenIntrospectionUserInfoCache> setupTokenCache(OidcConfig config, Supplier<Vertx> vertx) {
        return DefaultTokenIntrospectionUserInfoCache::new;
    }
}
