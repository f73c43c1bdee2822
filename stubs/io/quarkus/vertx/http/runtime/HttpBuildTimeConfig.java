/* Stand-in for quarkus-vertx-http's build-time configuration root: only the items this service reads. */
package io.quarkus.vertx.http.runtime;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "http", phase = ConfigPhase.BUILD_AND_RUN_TIME_FIXED)
public class HttpBuildTimeConfig {

    /** The authentication settings, under quarkus.http.auth. */
    public AuthConfig auth;
}
