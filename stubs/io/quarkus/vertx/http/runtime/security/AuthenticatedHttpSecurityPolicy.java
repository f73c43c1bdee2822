/* Stand-in for quarkus-vertx-http's AuthenticatedHttpSecurityPolicy: refuses anonymous requests with 401. */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.security.identity.SecurityIdentity;

public class AuthenticatedHttpSecurityPolicy implements HttpSecurityPolicy {

    @Override
    public int check(SecurityIdentity identity) {
        return identity.isAnonymous() ? 401 : PERMIT;
    }
}
