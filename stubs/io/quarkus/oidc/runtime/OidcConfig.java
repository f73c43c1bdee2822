/* Stand-in for quarkus-oidc's configuration root: only the items this service reads. */
package io.quarkus.oidc.runtime;

import java.util.Optional;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "oidc", phase = ConfigPhase.RUN_TIME)
public class OidcConfig {

    /** Whether the default tenant is enabled. */
    @ConfigItem(defaultValue = "true")
    public boolean tenantEnabled;

    /** The base URL of the OIDC provider. */
    @ConfigItem
    public Optional<String> authServerUrl;
}
