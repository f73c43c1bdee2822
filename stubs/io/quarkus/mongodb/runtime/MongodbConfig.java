/* Stand-in for quarkus-mongodb-client's configuration root: only the items this service reads. */
package io.quarkus.mongodb.runtime;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "mongodb", phase = ConfigPhase.RUN_TIME)
public class MongodbConfig {
}
