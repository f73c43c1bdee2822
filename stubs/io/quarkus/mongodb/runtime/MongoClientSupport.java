/* Stand-in for quarkus-mongodb-client's MongoClientSupport. */
package io.quarkus.mongodb.runtime;

public class MongoClientSupport {
}
