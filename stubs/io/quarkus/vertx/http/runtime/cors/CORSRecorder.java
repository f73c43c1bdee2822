/* Stand-in for quarkus-vertx-http's CORSRecorder: hands quarkus.http.cors on to vertx-web's CorsHandler. */
package io.quarkus.vertx.http.runtime.cors;

import java.util.HashSet;

import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.CorsHandler;

public class CORSRecorder {

    final HttpConfiguration configuration;

    public CORSRecorder(HttpConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The CORS handler, or null when quarkus.http.cors is off. */
    public Handler<RoutingContext> corsHandler() {
        if (!configuration.corsEnabled) {
            return null;
        }
        CORSConfig cors = configuration.cors;
        // Only origins, methods and headers are applied here; the real CORS filter also reads
        // exposed headers, max age and credentials.
        CorsHandler handler = CorsHandler.create();
        cors.origins.ifPresent(handler::addOrigins);
        cors.methods.ifPresent(methods -> methods.forEach(method -> handler.allowedMethod(HttpMethod.valueOf(method))));
        cors.headers.ifPresent(headers -> handler.allowedHeaders(new HashSet<>(headers)));
        return handler;
    }
}
