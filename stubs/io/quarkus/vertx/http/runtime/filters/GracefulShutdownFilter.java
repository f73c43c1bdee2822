/*
 * Stand-in for quarkus-vertx-http's GracefulShutdownFilter: once shutdown begins, new requests get
 * 503, and the shutdown step is done when the requests in flight have finished.
 */
package io.quarkus.vertx.http.runtime.filters;

import java.util.concurrent.atomic.AtomicInteger;

import io.quarkus.runtime.shutdown.ShutdownListener;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class GracefulShutdownFilter implements ShutdownListener, Handler<RoutingContext> {

    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile boolean running = true;
    private volatile ShutdownNotification notification;

    @Override
    public void handle(RoutingContext context) {
        if (!running) {
            context.response().setStatusCode(503).end();
            return;
        }
        inFlight.incrementAndGet();
        context.addEndHandler(ended -> {
            if (inFlight.decrementAndGet() == 0 && !running) {
                notifyDone();
            }
        });
        context.next();
    }

    @Override
    public void shutdown(ShutdownNotification notification) {
        this.notification = notification;
        running = false;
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
