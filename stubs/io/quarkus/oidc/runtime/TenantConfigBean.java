/* Stand-in for quarkus-oidc's TenantConfigBean: the default tenant's configuration. */
package io.quarkus.oidc.runtime;

public class TenantConfigBean {

    final OidcConfig defaultTenant;

    public TenantConfigBean(OidcConfig defaultTenant) {
        this.defaultTenant = defaultTenant;
    }
}
