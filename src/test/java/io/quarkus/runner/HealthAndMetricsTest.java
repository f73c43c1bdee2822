/*
 * Checks the health and metrics endpoints against one running service. The tests are ordered
 * because later ones change the service: order 1 reads a running service, order 2 begins shutdown,
 * and order 3 restarts the service with a Mongo address on port 1 and then sends it a job event.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.UUID;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.vertx.core.json.JsonObject;

/**
 * The Order values are binding. Tests that share order 1 may run in any order among themselves,
 * but all of them run before the shutdown test.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HealthAndMetricsTest extends ServiceTestSupport {

    @BeforeAll
    static void startService() {
        start();
    }

    @Test
    @Order(1)
    void everyHealthPathAnswersUp() throws Exception {
        // The empty entry checks /q/health itself. Each assertion carries the path, so a failure
        // names it.
        for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
            HttpResponse<String> response = get("/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            assertEquals("UP", new JsonObject(response.body()).getString("status"), path);
        }
    }

    @Test
    @Order(1)
    void metricsListBaseMetricsAsTextOrJson() throws Exception {
        String text = get("/q/metrics").body();
        assertTrue(text.contains("base_memory_usedHeap_bytes") && text.contains("base_thread_count"), text);
        // The JSON form names the metric thread.count, while the text form above names it
        // base_thread_count.
        HttpResponse<String> json = send(request("/q/metrics/base").header("Accept", "application/json"));
        assertTrue(new JsonObject(json.body()).getLong("thread.count") > 0);
        assertEquals(404, get("/q/metrics/unknown").statusCode());
    }

    @Test
    @Order(1)
    void vendorMetricsHoldTheMongoPoolGaugesOnceMongoIsUsed() throws Exception {
        // The response is ignored. The query only has to make the service use Mongo before the
        // vendor metrics are read.
        send(request("/graphql").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"query\":\"{ jobs { id } }\"}")));
        String vendor = get("/q/metrics/vendor").body();
        assertTrue(vendor.contains("vendor_mongodb_connection_pool_size{address=\"localhost:27017\"}"), vendor);
        assertTrue(vendor.contains("vendor_mongodb_connection_pool_checked_out_count"), vendor);
    }

    @Test
    @Order(2)
    void readinessGoesDownWhenShutdownBegins() throws Exception {
        // Runs the shutdown listeners directly. The service then reports not ready with 503, while
        // liveness stays at 200.
        ShutdownRecorder.runShutdown();
        HttpResponse<String> ready = get("/q/health/ready");
        assertEquals(503, ready.statusCode());
        assertEquals("DOWN", new JsonObject(ready.body()).getString("status"));
        assertEquals(200, get("/q/health/live").statusCode());
    }

    @Test
    @Order(3)
    void livenessGoesDownWhenAFailureStopsAChannel() throws Exception {
        // Restarts with a Mongo address nothing answers on and a new random Kafka group id, so
        // this consumer group has no committed offsets from earlier runs.
        application.stop();
        start("quarkus.mongodb.connection-string", "mongodb://localhost:1/?serverSelectionTimeoutMS=500",
                "kafka.group.id", UUID.randomUUID().toString());
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(Map.of("bootstrap.servers", "localhost:9092"),
                new StringSerializer(), new StringSerializer())) {
            // Storing this event cannot reach Mongo. The test expects that failure to take
            // liveness down.
            producer.send(new ProducerRecord<>("kogito-jobs-events", "{\"id\":\"e\",\"data\":{\"id\":\"j\"}}")).get();
        }
        HttpResponse<String> live = get("/q/health/live");
        // Polls at most 120 times with 500 ms between polls, about 60 seconds, and stops at the
        // first status other than 200.
        for (int i = 0; i < 120 && live.statusCode() == 200; i++) {
            Thread.sleep(500);
            live = get("/q/health/live");
        }
        assertEquals(503, live.statusCode());
        assertEquals("DOWN", new JsonObject(live.body()).getString("status"));
    }
}
