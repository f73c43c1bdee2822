/* Stand-in for quarkus-vertx-http's authentication configuration group: only the items this service reads. */
package io.quarkus.vertx.http.runtime;

import java.util.Map;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;

@ConfigGroup
public class AuthConfig {

    /** The permissions, under quarkus.http.auth.permission.<name>. */
    @ConfigItem
    public Map<String, PolicyMappingConfig> permission;
}
