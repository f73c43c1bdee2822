/*
 * Stand-in for quarkus-vertx-http's HttpSecurityRecorder: the authentication filter (Basic credentials checked by
 * the service's identity providers through quarkus-security) and the permission filter applying
 * quarkus.http.auth.permission.* with the policies the start hands over.
 */
package io.quarkus.vertx.http.runtime.security;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AnonymousAuthenticationRequest;
import io.quarkus.security.runtime.AnonymousIdentityProvider;
import io.quarkus.security.runtime.QuarkusIdentityProviderManagerImpl;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;
import io.smallrye.mutiny.Uni;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class HttpSecurityRecorder {

    private static final Logger LOG = Logger.getLogger(HttpSecurityRecorder.class);

    /** Where the authentication filter leaves the request's identity for the permission filter. */
    private static final String IDENTITY_KEY = SecurityIdentity.class.getName();

    final RuntimeValue<HttpConfiguration> httpConfiguration;
    final HttpBuildTimeConfig buildTimeConfig;
    private volatile IdentityProviderManager identityProviderManager;
    private volatile BasicAuthenticationMechanism basicAuthenticationMechanism;
    private volatile List<Permission> permissions = List.of();

    public HttpSecurityRecorder(RuntimeValue<HttpConfiguration> httpConfiguration, HttpBuildTimeConfig buildTimeConfig) {
        this.httpConfiguration = httpConfiguration;
        this.buildTimeConfig = buildTimeConfig;
    }

    /**
     * The configuration argument is ignored, and the mechanism's realm is fixed. The real recorder
     * takes the realm from quarkus.http.auth.realm.
     */
    public Supplier<BasicAuthenticationMechanism> setupBasicAuth(HttpBuildTimeConfig buildTimeConfig) {
        return BasicAuthenticationMechanism::new;
    }

    /** Every request is authenticated before the permission check, as the start asks (proactive authentication). */
    public Handler<RoutingContext> authenticationMechanismHandler(boolean proactiveAuthentication) {
        // The proactiveAuthentication flag is ignored, so every request is authenticated. With the
        // flag false, the real recorder authenticates only when the identity is needed.
        return context -> {
            IdentityProviderManager providers = identityProviderManager();
            BasicAuthenticationMechanism basic = basicAuthenticationMechanism();
            Uni<SecurityIdentity> identity = basic == null ? Uni.createFrom().nullItem()
                    : basic.authenticate(context, providers);
            identity.onItem().ifNull().switchTo(() -> providers.authenticate(AnonymousAuthenticationRequest.INSTANCE))
                    .subscribe().with(found -> {
                        context.put(IDENTITY_KEY, found);
                        context.next();
                    }, failure -> {
                        LOG.debugf("Authentication of a request to %s failed: %s", context.normalizedPath(), failure);
                        refuse(context, 401);
                    });
        };
    }

    public Handler<RoutingContext> permissionCheckHandler() {
        return context -> {
            int status = check(permissions, context.normalizedPath(), context.request().method().name(),
                    context.get(IDENTITY_KEY));
            if (status == HttpSecurityPolicy.PERMIT) {
                context.next();
            } else {
                // A refusal goes out with the policy's own status. The real authorizer instead
                // turns a denial of an anonymous identity into a 401 challenge.
                refuse(context, status);
            }
        };
    }

    /** Builds the permission set from quarkus.http.auth.permission.* for this recorder's permission filter. */
    public Supplier<List<Permission>> initPermissions(HttpBuildTimeConfig buildTimeConfig,
            Map<String, Supplier<HttpSecurityPolicy>> policies) {
        List<Permission> configured = new ArrayList<>();
        buildTimeConfig.auth.permission.forEach((name, permission) -> {
            Supplier<HttpSecurityPolicy> policy = policies.get(permission.policy);
            if (policy == null) {
                throw new IllegalStateException("quarkus.http.auth.permission." + name + ".policy names no known policy: "
                        + permission.policy + " (known: " + policies.keySet() + ")");
            }
            configured.add(new Permission(permission, policy.get()));
        });
        permissions = List.copyOf(configured);
        return () -> permissions;
    }

    /**
     * The status refusing a request, or PERMIT: the permissions whose path matches most closely decide, and each of
     * them must permit. A request no permission covers goes on.
     */
    private static int check(List<Permission> permissions, String path, String method, SecurityIdentity identity) {
        int closest = -1;
        int status = HttpSecurityPolicy.PERMIT;
        for (Permission permission : permissions) {
            int match = permission.match(path, method);
            if (match < 0 || match < closest) {
                continue;
            }
            if (match > closest) {
                closest = match;
                status = HttpSecurityPolicy.PERMIT;
            }
            if (status == HttpSecurityPolicy.PERMIT) {
                status = permission.policy.check(identity);
            }
        }
        return status;
    }

    private void refuse(RoutingContext context, int status) {
        BasicAuthenticationMechanism basic = basicAuthenticationMechanism();
        if (status == 401 && basic != null) {
            basic.sendChallenge(context);
        } else {
            context.response().setStatusCode(status).end();
        }
    }

    /** The identity providers the service has as beans, with the anonymous one. */
    private IdentityProviderManager identityProviderManager() {
        if (identityProviderManager == null) {
            QuarkusIdentityProviderManagerImpl.Builder builder = QuarkusIdentityProviderManagerImpl.builder()
                    .addProvider(new AnonymousIdentityProvider())
                    .setBlockingExecutor(command -> ExecutorRecorder.getCurrent().execute(command));
            for (IdentityProvider<?> provider : Arc.container().select(IdentityProvider.class)) {
                builder.addProvider(provider);
            }
            identityProviderManager = builder.build();
        }
        return identityProviderManager;
    }

    /** The Basic mechanism published as a synthetic bean, or null when the service has none. */
    private BasicAuthenticationMechanism basicAuthenticationMechanism() {
        if (basicAuthenticationMechanism == null) {
            String keyPrefix = BasicAuthenticationMechanism.class.getName().replace('.', '_') + "_";
            ArcRecorder.supplierMap.forEach((key, supplier) -> {
                if (key.startsWith(keyPrefix)) {
                    basicAuthenticationMechanism = (BasicAuthenticationMechanism) supplier.get();
                }
            });
        }
        return basicAuthenticationMechanism;
    }

    /** One quarkus.http.auth.permission entry with its policy. */
    record Permission(PolicyMappingConfig config, HttpSecurityPolicy policy) {

        /** How closely this permission covers the request: the length of the matching path's fixed part, or -1. */
        int match(String path, String method) {
            if (config.methods.isPresent() && config.methods.get().stream().noneMatch(method::equalsIgnoreCase)) {
                return -1;
            }
            int closest = -1;
            for (String pattern : config.paths.orElse(List.of())) {
                if (pattern.endsWith("/*")) {
                    String prefix = pattern.substring(0, pattern.length() - 2);
                    if (path.equals(prefix) || path.startsWith(prefix + "/")) {
                        closest = Math.max(closest, prefix.length());
                    }
                } else if (pattern.equals(path)) {
                    closest = Math.max(closest, pattern.length());
                }
            }
            return closest;
        }
    }
}
