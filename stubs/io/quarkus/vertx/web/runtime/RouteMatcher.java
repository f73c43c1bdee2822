/*
 * Stand-in for quarkus-reactive-routes' RouteMatcher: the path and order of a route. The service's
 * routes set no regex, produces, consumes or methods, so those are not kept.
 */
package io.quarkus.vertx.web.runtime;

public class RouteMatcher {

    private final String path;
    private final int order;

    public RouteMatcher(String path, String regex, String[] produces, String[] consumes, String[] methods, int order) {
        this.path = path;
        this.order = order;
    }

    public String getPath() {
        return path;
    }

    public int getOrder() {
        return order;
    }
}
