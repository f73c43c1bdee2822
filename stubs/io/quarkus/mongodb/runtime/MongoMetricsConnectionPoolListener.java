/*
 * Stand-in for quarkus-mongodb-client's metrics connection pool listener: keeps the size and the
 * checked-out count of each connection pool as gauges in the vendor registry.
 */
package io.quarkus.mongodb.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.microprofile.metrics.Metadata;
import org.eclipse.microprofile.metrics.MetricID;
import org.eclipse.microprofile.metrics.MetricRegistry;
import org.eclipse.microprofile.metrics.MetricType;
import org.eclipse.microprofile.metrics.Tag;

import com.mongodb.connection.ServerId;
import com.mongodb.event.ConnectionCheckedInEvent;
import com.mongodb.event.ConnectionCheckedOutEvent;
import com.mongodb.event.ConnectionClosedEvent;
import com.mongodb.event.ConnectionCreatedEvent;
import com.mongodb.event.ConnectionPoolClosedEvent;
import com.mongodb.event.ConnectionPoolCreatedEvent;
import com.mongodb.event.ConnectionPoolListener;

import io.smallrye.metrics.MetricRegistries;

public class MongoMetricsConnectionPoolListener implements ConnectionPoolListener {

    private static final String SIZE = "mongodb.connection-pool.size";
    private static final String CHECKED_OUT = "mongodb.connection-pool.checked-out-count";

    private final Map<ServerId, AtomicInteger> sizes = new ConcurrentHashMap<>();
    private final Map<ServerId, AtomicInteger> checkedOut = new ConcurrentHashMap<>();

    @Override
    public void connectionPoolCreated(ConnectionPoolCreatedEvent event) {
        ServerId server = event.getServerId();
        gauge(SIZE, "The number of connections in the pool", server, sizes);
        gauge(CHECKED_OUT, "The number of connections checked out of the pool", server, checkedOut);
    }

    private static void gauge(String name, String description, ServerId server, Map<ServerId, AtomicInteger> values) {
        AtomicInteger value = values.computeIfAbsent(server, id -> new AtomicInteger());
        MetricRegistries.get(MetricRegistry.Type.VENDOR).gauge(
                Metadata.builder().withName(name).withDescription(description).withType(MetricType.GAUGE).build(),
                value::get, tag(server));
    }

    private static Tag tag(ServerId server) {
        return new Tag("address", server.getAddress().toString());
    }

    @Override
    public void connectionPoolClosed(ConnectionPoolClosedEvent event) {
        ServerId server = event.getServerId();
        MetricRegistry registry = MetricRegistries.get(MetricRegistry.Type.VENDOR);
        registry.remove(new MetricID(SIZE, tag(server)));
        registry.remove(new MetricID(CHECKED_OUT, tag(server)));
        sizes.remove(server);
        checkedOut.remove(server);
    }

    @Override
    public void connectionCreated(ConnectionCreatedEvent event) {
        sizes.get(event.getConnectionId().getServerId()).incrementAndGet();
    }

    @Override
    public void connectionClosed(ConnectionClosedEvent event) {
        sizes.get(event.getConnectionId().getServerId()).decrementAndGet();
    }

    @Override
    public void connectionCheckedOut(ConnectionCheckedOutEvent event) {
        checkedOut.get(event.getConnectionId().getServerId()).incrementAndGet();
    }

    @Override
    public void connectionCheckedIn(ConnectionCheckedInEvent event) {
        checkedOut.get(event.getConnectionId().getServerId()).decrementAndGet();
    }
}
