/* Stand-in for quarkus-vertx-http's HttpSecurityRecorder. */
package io.quarkus.vertx.http.runtime.security;

import java.util.Map;
import java.util.function.Supplier;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class HttpSecurityRecorder {

    final RuntimeValue<HttpConfiguration> httpConfiguration;
    final HttpBuildTimeConfig buildTimeConfig;

    public HttpSecurityRecorder(RuntimeValue<HttpConfiguration> httpConfiguration, HttpBuildTimeConfig buildTimeConfig) {
        this.httpConfiguration = httpConfiguration;
        this.buildTimeConfig = buildTimeConfig;
    }

    public Supplier<BasicAuthenticationMechanism> setupBasicAuth(HttpBuildTimeConfig buildTimeConfig) {
        return BasicAuthenticationMechanism::new;
    }

    public Handler<RoutingContext> authenticationMechanismHandler(boolean proactiveAuthentication) {
        return RoutingContext::next;
    }

    public Handler<RoutingContext> permissionCheckHandler() {
        return RoutingContext::next;
    }

    public Supplier<Map<String, Supplier<?>>> initPermissions(HttpBuildTimeConfig buildTimeConfig,
            Map<String, Supplier<?>> policies) {
        return () -> policies;
    }
}
