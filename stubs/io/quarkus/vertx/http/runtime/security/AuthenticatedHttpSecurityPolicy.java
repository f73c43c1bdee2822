/* Stand-in for quarkus-vertx-http's AuthenticatedHttpSecurityPolicy. */
package io.quarkus.vertx.http.runtime.security;

public class AuthenticatedHttpSecurityPolicy {
}
