/* Stand-in for quarkus-mongodb-client's MongoClientRecorder. */
package io.quarkus.mongodb.runtime;

import java.util.List;
import java.util.function.Supplier;

import com.mongodb.client.MongoClient;
import com.mongodb.event.ConnectionPoolListener;

public class MongoClientRecorder {

    public Supplier<ConnectionPoolListener> createMPMetricsConnectionPoolListener() {
        return MongoMetricsConnectionPoolListener::new;
    }

    public Supplier<MongoClientSupport> mongoClientSupportSupplier(List<String> bsonDiscriminators,
            List<Supplier<ConnectionPoolListener>> connectionPoolListenerSuppliers, boolean disableSslSupport) {
        return MongoClientSupport::new;
    }

    public Supplier<MongoClient> mongoClientSupplier(String clientName, MongodbConfig mongodbConfig) {
        return () -> null;
    }
}
