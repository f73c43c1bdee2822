/*
 * Stand-in for quarkus-vertx-http's GracefulShutdownFilter: counts the requests in flight, and the
 * shutdown step is done when they have finished.
 */
package io.quarkus.vertx.http.runtime.filters;

import java.util.concurrent.atomic.AtomicInteger;

import io.quarkus.runtime.shutdown.ShutdownListener;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class GracefulShutdownFilter implements ShutdownListener, Handler<RoutingContext> {

    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile ShutdownNotification notification;

    /**
     * Requests arriving after shutdown has begun still go on here, whereas the real filter answers
     * them with 503.
     */
    @Override
    public void handle(RoutingContext context) {
        inFlight.incrementAndGet();
        context.addEndHandler(ended -> {
            if (inFlight.decrementAndGet() == 0 && notification != null) {
                notifyDone();
            }
        });
        context.next();
    }

    @Override
    public void shutdown(ShutdownNotification notification) {
        this.notification = notification;
        if (inFlight.get() == 0) {
            notifyDone();
        }
    }

    private synchronized void notifyDone() {
        if (notification != null) {
            notification.done();
            notification = null;
        }
    }
}
