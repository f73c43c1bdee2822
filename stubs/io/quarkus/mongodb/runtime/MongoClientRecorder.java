/*
 * Stand-in for quarkus-mongodb-client's MongoClientRecorder: the client support with its pool listeners, and
 * one real mongodb-driver-sync client per start, built on first use from MongodbConfig.
 */
package io.quarkus.mongodb.runtime;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import com.mongodb.ConnectionString;
import com.mongodb.MongoClientSettings;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.event.ConnectionPoolListener;

import io.quarkus.arc.runtime.ArcRecorder;

public class MongoClientRecorder {

    private static final String CLIENT_SUPPORT_BEAN = "io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c";

    public Supplier<ConnectionPoolListener> createMPMetricsConnectionPoolListener() {
        return MongoMetricsConnectionPoolListener::new;
    }

    /**
     * bsonDiscriminators and disableSslSupport are ignored here, whereas the library's
     * MongoClientSupport keeps both.
     */
    public Supplier<MongoClientSupport> mongoClientSupportSupplier(List<String> bsonDiscriminators,
            List<Supplier<ConnectionPoolListener>> connectionPoolListenerSuppliers, boolean disableSslSupport) {
        MongoClientSupport support = new MongoClientSupport(connectionPoolListenerSuppliers);
        return () -> support;
    }

    /** Only the default client ("&lt;default&gt;") is configured: from quarkus.mongodb.connection-string. */
    public Supplier<MongoClient> mongoClientSupplier(String clientName, MongodbConfig mongodbConfig) {
        // clientName is ignored, so every name gets the default-configured client, unlike the
        // library, which configures each named client separately.
        return new Supplier<>() {
            private MongoClient client;

            @Override
            public synchronized MongoClient get() {
                if (client == null) {
                    MongoClientSupport support = (MongoClientSupport) ArcRecorder.supplierMap.get(CLIENT_SUPPORT_BEAN).get();
                    MongoClientSettings.Builder settings = MongoClientSettings.builder();
                    if (mongodbConfig.connectionString != null) {
                        settings.applyConnectionString(new ConnectionString(mongodbConfig.connectionString));
                    }
                    settings.applyToConnectionPoolSettings(pool -> support.getConnectionPoolListeners().stream()
                            .map(Supplier::get).filter(Objects::nonNull).forEach(pool::addConnectionPoolListener));
                    client = MongoClients.create(settings.build());
                }
                return client;
            }
        };
    }
}
