/* Stand-in for quarkus-vertx-http's PermitSecurityPolicy. */
package io.quarkus.vertx.http.runtime.security;

public class PermitSecurityPolicy {
}
