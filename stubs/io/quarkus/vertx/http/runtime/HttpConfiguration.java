/* Stand-in for quarkus-vertx-http's runtime configuration root: only the items this service reads. */
package io.quarkus.vertx.http.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.vertx.http.runtime.cors.CORSConfig;

@ConfigRoot(name = "http", phase = ConfigPhase.RUN_TIME)
public class HttpConfiguration {

    /** The host the HTTP server listens on. */
    @ConfigItem(defaultValue = "0.0.0.0")
    public String host;

    /** The port the HTTP server listens on. */
    @ConfigItem(defaultValue = "8080")
    public int port;

    /** Whether the CORS filter is installed. */
    @ConfigItem(name = "cors", defaultValue = "false")
    public boolean corsEnabled;

    /** The CORS settings, under quarkus.http.cors. */
    public CORSConfig cors;
}
