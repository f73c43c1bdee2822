/* Stand-in for quarkus-mongodb-client's configuration root: only the items this service reads. */
package io.quarkus.mongodb.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "mongodb", phase = ConfigPhase.RUN_TIME)
public class MongodbConfig {

    /** quarkus.mongodb.connection-string: the server(s) of the default client. */
    @ConfigItem
    public String connectionString;

    /** quarkus.mongodb.database: the database the service stores its collections in. */
    @ConfigItem
    public String database;
}
