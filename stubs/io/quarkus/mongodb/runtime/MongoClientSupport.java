/* Stand-in for quarkus-mongodb-client's MongoClientSupport: keeps the connection pool listeners. */
package io.quarkus.mongodb.runtime;

import java.util.List;
import java.util.function.Supplier;

import com.mongodb.event.ConnectionPoolListener;

/**
 * Unlike the library, holds no discriminators or SSL flag.
 */
public class MongoClientSupport {

    private final List<Supplier<ConnectionPoolListener>> connectionPoolListeners;

    public MongoClientSupport(List<Supplier<ConnectionPoolListener>> connectionPoolListeners) {
        this.connectionPoolListeners = connectionPoolListeners;
    }

    public List<Supplier<ConnectionPoolListener>> getConnectionPoolListeners() {
        return connectionPoolListeners;
    }
}
