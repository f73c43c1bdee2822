/* Stand-in for quarkus-vertx-http's HttpSecurityPolicy: decides whether an identity's request may go on. */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.security.identity.SecurityIdentity;

public interface HttpSecurityPolicy {

    /** What {@link #check} answers when the request may go on. */
    int PERMIT = 0;

    /** The HTTP status refusing the request of this identity, or {@link #PERMIT}. */
    int check(SecurityIdentity identity);
}
