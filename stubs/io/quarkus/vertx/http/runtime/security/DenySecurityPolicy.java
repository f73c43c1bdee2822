/* Stand-in for quarkus-vertx-http's DenySecurityPolicy. */
package io.quarkus.vertx.http.runtime.security;

public class DenySecurityPolicy {
}
