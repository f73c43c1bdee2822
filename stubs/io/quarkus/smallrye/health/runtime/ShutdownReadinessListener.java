/* Stand-in for quarkus-smallrye-health's ShutdownReadinessListener: readiness reports DOWN once shutdown begins. */
package io.quarkus.smallrye.health.runtime;

import java.util.Optional;

import org.eclipse.microprofile.health.HealthCheckResponse;

import io.quarkus.runtime.shutdown.ShutdownListener;

public class ShutdownReadinessListener implements ShutdownListener {

    private static volatile boolean shuttingDown;

    public ShutdownReadinessListener() {
        shuttingDown = false;
    }

    @Override
    public void preShutdown(ShutdownNotification notification) {
        shuttingDown = true;
        notification.done();
    }

    static HealthCheckResponse check() {
        return new HealthCheckResponse("Graceful Shutdown",
                shuttingDown ? HealthCheckResponse.Status.DOWN : HealthCheckResponse.Status.UP, Optional.empty());
    }
}
