/*
 * Stand-in for quarkus-vertx-http's BasicAuthenticationMechanism: turns the Authorization: Basic header into a
 * username and password request for the identity providers.
 */
package io.quarkus.vertx.http.runtime.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.credential.PasswordCredential;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import io.smallrye.mutiny.Uni;
import io.vertx.core.http.HttpHeaders;
import io.vertx.ext.web.RoutingContext;

public class BasicAuthenticationMechanism {

    private static final String BASIC_PREFIX = "Basic ";

    /** The identity of the request's Basic credentials: a null item without credentials, a failure when refused. */
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        String authorization = context.request().getHeader(HttpHeaders.AUTHORIZATION);
        if (authorization == null || !authorization.regionMatches(true, 0, BASIC_PREFIX, 0, BASIC_PREFIX.length())) {
            return Uni.createFrom().nullItem();
        }
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(authorization.substring(BASIC_PREFIX.length()).trim()),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return Uni.createFrom().failure(new AuthenticationFailedException(e));
        }
        int colon = credentials.indexOf(':');
        if (colon < 0) {
            return Uni.createFrom().failure(new AuthenticationFailedException());
        }
        return identityProviderManager.authenticate(new UsernamePasswordAuthenticationRequest(credentials.substring(0, colon),
                new PasswordCredential(credentials.substring(colon + 1).toCharArray())));
    }

    /** Refuses the request with 401, asking for Basic credentials. */
    public void sendChallenge(RoutingContext context) {
        context.response().setStatusCode(401).putHeader(HttpHeaderNames.WWW_AUTHENTICATE, "Basic realm=\"Quarkus\"").end();
    }
}
