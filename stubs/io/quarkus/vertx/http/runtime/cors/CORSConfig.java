/* Stand-in for quarkus-vertx-http's CORS configuration group. */
package io.quarkus.vertx.http.runtime.cors;

import java.util.List;
import java.util.Optional;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;

@ConfigGroup
public class CORSConfig {

    /** Origins allowed to make cross-origin requests; any origin when empty. */
    @ConfigItem
    public Optional<List<String>> origins;

    /** Methods allowed in cross-origin requests. */
    @ConfigItem
    public Optional<List<String>> methods;

    /** Headers allowed in cross-origin requests. */
    @ConfigItem
    public Optional<List<String>> headers;
}
