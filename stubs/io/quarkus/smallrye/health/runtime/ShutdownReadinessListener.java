/* Stand-in for quarkus-smallrye-health's ShutdownReadinessListener. */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.runtime.shutdown.ShutdownListener;

public class ShutdownReadinessListener implements ShutdownListener {
}
