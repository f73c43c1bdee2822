/*
 * Sends CloudEvents to Kafka topics and reads the index back through GraphQL, over HTTP and over
 * graphql-ws. Every data id ends with this run's RUN suffix, so documents that earlier runs left
 * in the same collections are filtered out when the results are compared. One test restarts the
 * service, resets context propagation and stores eight job events concurrently through the job
 * invoker.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.eclipse.microprofile.context.spi.ContextManagerProvider;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_ac17d75da3da442677774bfc8f72eb000ffa00fe;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.smallrye.mutiny.Uni;
import io.smallrye.reactive.messaging.Invoker;

/** Needs the Kafka broker and the Mongo stand-in on localhost, as the README's test command starts them. */
class IndexingTest extends ServiceTestSupport {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Asks for each kind's id first and then one more field. thisRun relies on that order.
     */
    private static final String QUERY = "{ processInstances { id state } userTaskInstances { id name } jobs { id status } }";
    /**
     * A suffix unique to this test class load, appended to every data id this class sends.
     */
    private static final String RUN = UUID.randomUUID().toString();

    @BeforeAll
    static void startService() {
        start();
    }

    @Test
    void indexesTheEventsOfEachChannelReplacingThoseWhoseIdRepeats() throws Exception {
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(Map.of("bootstrap.servers", "localhost:9092"),
                new StringSerializer(), new StringSerializer())) {
            // An event without data. The consumer stores nothing for it, and the events after it
            // must still be indexed.
            producer.send(new ProducerRecord<>("kogito-processinstances-events", "{\"specversion\":\"1.0\",\"id\":\"no-data\"}")).get();
            produce(producer, "kogito-processinstances-events", "pi1", "\"state\":1");
            produce(producer, "kogito-processinstances-events", "pi2", "\"state\":1");
            produce(producer, "kogito-usertaskinstances-events", "ut1", "\"name\":\"approve\"");
            produce(producer, "kogito-usertaskinstances-events", "ut2", "\"name\":\"book\"");
            produce(producer, "kogito-jobs-events", "job1", "\"status\":\"SCHEDULED\"");
            // Reuses the id pi1 with state 2. The stored pi1 is replaced, so the expected result
            // holds pi1:2 and no pi1:1.
            produce(producer, "kogito-processinstances-events", "pi1", "\"state\":2");
        }
        // The sorted id:value pairs, one for each document this run should leave, across all three
        // kinds.
        String expected = "job1:SCHEDULED pi1:2 pi2:1 ut1:approve ut2:book";
        String indexed = "";
        // Polls at most 120 times, 500 ms apart, about 60 seconds, until indexing catches up with
        // the expected result.
        for (int i = 0; i < 120 && !indexed.equals(expected); i++) {
            Thread.sleep(500);
            indexed = thisRun(graphql(QUERY).get("data"));
        }
        assertEquals(expected, indexed);
    }

    @Test
    void storesEventsThatTheChannelsBringAtOnceRightAfterTheStart() throws Exception {
        application.stop();
        ContextManagerProvider.INSTANCE.set(null); // as in a new JVM: nothing has used context propagation yet
        start();
        // Calls the job handler through its invoker directly rather than through Kafka, so all
        // eight calls can run at once right after the start.
        Invoker invoker = new ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_ac17d75da3da442677774bfc8f72eb000ffa00fe(
                new ReactiveMessagingEventConsumer());
        // The latch holds all eight threads until countDown, so their calls overlap as closely as
        // possible.
        CountDownLatch go = new CountDownLatch(1);
        ExecutorService threads = Executors.newFixedThreadPool(8);
        List<Future<Object>> calls = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            KogitoJobCloudEvent event = new KogitoJobCloudEvent("e" + i, "test", "/test", null,
                    Map.of("id", "atOnce" + i + "-" + RUN, "status", "SCHEDULED"));
            calls.add(threads.submit(() -> {
                go.await();
                // Awaiting subscribes to the Uni, which is what runs the store. A failure is
                // rethrown here and surfaces through Future.get.
                return ((Uni<?>) invoker.invoke(event)).await().indefinitely();
            }));
        }
        go.countDown();
        for (Future<Object> call : calls) {
            // Waits up to 60 seconds for each call. A failure or timeout fails the test, and the
            // stored documents are not read back.
            call.get(60, TimeUnit.SECONDS);
        }
        threads.shutdown();
    }

    @Test
    void answersOverGraphqlWsAsOverHttp() throws Exception {
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        // Asks for the graphql-ws subprotocol, and the assertion below checks that the server
        // accepted it.
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().subprotocols("graphql-ws")
                .buildAsync(URI.create("ws://localhost:" + PORT + "/graphql"), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        messages.add(data.toString());
                        // Requests the next message. Without this the listener would receive
                        // nothing after the first text.
                        webSocket.request(1);
                        return null;
                    }
                }).join();
        assertEquals("graphql-ws", socket.getSubprotocol());
        // connection_init must come before start, which runs QUERY under operation id 1.
        socket.sendText("{\"type\":\"connection_init\"}", true).join();
        socket.sendText("{\"id\":\"1\",\"type\":\"start\",\"payload\":{\"query\":\"" + QUERY + "\"}}", true).join();
        JsonNode message = MAPPER.createObjectNode();
        // Skips every message whose type is not data, such as the acknowledgement of
        // connection_init.
        while (!"data".equals(message.path("type").asText())) {
            message = MAPPER.readTree(messages.poll(30, TimeUnit.SECONDS));
        }
        // The WebSocket payload must equal the whole HTTP answer, compared as JSON trees.
        assertEquals(graphql(QUERY), message.get("payload"));
        socket.sendClose(WebSocket.NORMAL_CLOSURE, "");
    }

    @Test
    void answersAQueryNamingAnUnknownFieldWithAGraphqlError() throws Exception {
        HttpResponse<String> response = send(request("/graphql").POST(HttpRequest.BodyPublishers.ofString(
                "{\"query\":\"{ jobs { id colour } }\"}")).header("Content-Type", "application/json"));
        // A query naming an unknown field fails validation, yet the status is still 200 and the
        // error is carried in the errors array.
        assertEquals(200, response.statusCode());
        assertTrue(MAPPER.readTree(response.body()).get("errors").get(0).get("message").asText().contains("colour"));
    }

    private static void produce(KafkaProducer<String, String> producer, String topic, String id, String fields) throws Exception {
        // Each event gets a fresh random event id. The data id is the given id, a dash and RUN,
        // for example pi1-RUN, and the given fields follow it.
        producer.send(new ProducerRecord<>(topic, "{\"specversion\":\"1.0\",\"id\":\"" + UUID.randomUUID() + "\",\"source\":\"/test\","
                + "\"type\":\"test\",\"data\":{\"id\":\"" + id + "-" + RUN + "\"," + fields + "}}")).get();
    }

    private static JsonNode graphql(String query) throws Exception {
        HttpResponse<String> response = send(request("/graphql").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(MAPPER.createObjectNode().put("query", query).toString())));
        // Returns the whole response, with the data and any errors, as a tree.
        return MAPPER.readTree(response.body());
    }

    /** "id:value" of each indexed item of this run, sorted. */
    private static String thisRun(JsonNode data) {
        List<String> items = new ArrayList<>();
        data.forEach(kind -> kind.forEach(item -> {
            Iterator<JsonNode> fields = item.elements();
            // The first field is the id, because the query lists id first for every kind.
            String id = fields.next().asText();
            // Keeps only items whose id ends with this run's suffix.
            if (id.endsWith(RUN)) {
                // Cuts the id at its first dash, which is the one before RUN, so pi1-RUN with
                // state 2 becomes pi1:2.
                items.add(id.substring(0, id.indexOf('-')) + ":" + fields.next().asText());
            }
        }));
        // Sorting makes the result independent of the order of kinds and documents in the
        // response.
        Collections.sort(items);
        return String.join(" ", items);
    }
}
