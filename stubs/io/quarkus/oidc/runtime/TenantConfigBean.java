/* Stand-in for quarkus-oidc's TenantConfigBean. */
package io.quarkus.oidc.runtime;

public class TenantConfigBean {
}
