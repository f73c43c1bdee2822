/* Stand-in for quarkus-vertx-http's permission configuration group. */
package io.quarkus.vertx.http.runtime;

import java.util.List;
import java.util.Optional;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;

@ConfigGroup
public class PolicyMappingConfig {

    /** The paths this permission covers: exact paths, or prefixes written as /prefix/*. */
    @ConfigItem
    public Optional<List<String>> paths;

    /** The HTTP methods this permission covers; all methods when unset. */
    @ConfigItem
    public Optional<List<String>> methods;

    /** The name of the policy deciding the covered requests: authenticated, deny or permit. */
    @ConfigItem
    public String policy;
}
