/* Stand-in for quarkus-vertx-http's HandlerType: how a route's handler is dispatched. */
package io.quarkus.vertx.http.runtime;

/**
 * This stub lacks the FAILURE type that Quarkus uses for failure handlers.
 */
public enum HandlerType {
    /** Runs on the event loop. */
    NORMAL,
    /** Runs on a worker thread. */
    BLOCKING
}
