/* Stand-in for quarkus-oidc's configuration root: only the items this service reads. */
package io.quarkus.oidc.runtime;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "oidc", phase = ConfigPhase.RUN_TIME)
public class OidcConfig {
}
