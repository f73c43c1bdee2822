/* Stand-in for quarkus-vertx-http's BasicAuthenticationMechanism. */
package io.quarkus.vertx.http.runtime.security;

public class BasicAuthenticationMechanism {
}
