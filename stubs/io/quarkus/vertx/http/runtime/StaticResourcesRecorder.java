/*
 * Stand-in for quarkus-vertx-http's StaticResourcesRecorder: serves the known paths from
 * META-INF/resources on the class path; a directory path serves its index.html.
 */
package io.quarkus.vertx.http.runtime;

import java.util.Set;
import java.util.function.Consumer;

import io.vertx.ext.web.Route;
import io.vertx.ext.web.handler.StaticHandler;

public class StaticResourcesRecorder {

    public Consumer<Route> start(Set<String> knownPaths) {
        StaticHandler files = StaticHandler.create("META-INF/resources");
        return route -> route.handler(context -> {
            if (knownPaths.contains(context.normalizedPath())) {
                files.handle(context);
            } else {
                context.next();
            }
        });
    }
}
