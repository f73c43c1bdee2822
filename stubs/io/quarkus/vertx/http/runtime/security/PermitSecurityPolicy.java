/* Stand-in for quarkus-vertx-http's PermitSecurityPolicy: lets every request go on. */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.security.identity.SecurityIdentity;

public class PermitSecurityPolicy implements HttpSecurityPolicy {

    @Override
    public int check(SecurityIdentity identity) {
        return PERMIT;
    }
}
