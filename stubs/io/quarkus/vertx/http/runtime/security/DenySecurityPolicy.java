/* Stand-in for quarkus-vertx-http's DenySecurityPolicy: refuses every request with 403. */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.security.identity.SecurityIdentity;

public class DenySecurityPolicy implements HttpSecurityPolicy {

    @Override
    public int check(SecurityIdentity identity) {
        // This stub answers 403 even for anonymous requests. Quarkus sends those an authentication
        // challenge instead.
        return 403;
    }
}
