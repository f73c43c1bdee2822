/*
 * Stand-in for SmallRye Reactive Messaging's Kafka connector and its mediator wiring (CDI beans in a built
 * application): for each mediator configuration of the messaging context, one kafka-clients consumer reads the
 * topic named like the incoming channel, turns each JSON CloudEvent into the ingested payload type with
 * Jackson, calls the method through the invoker class and commits the record once the returned Uni has
 * completed (post-processing acknowledgement). Consumer settings are the "kafka." properties; a record whose
 * processing fails stops its channel, uncommitted, as the connector's default failure strategy does, and the
 * channel's liveness reports the failure.
 */
package io.smallrye.reactive.messaging.kafka;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.errors.WakeupException;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.jboss.logging.Logger;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;
import io.smallrye.mutiny.Uni;
import io.smallrye.reactive.messaging.Invoker;

public class KafkaChannelConsumption {

    private static final Logger LOG = Logger.getLogger(KafkaChannelConsumption.class);
    private static final String CONTEXT_BEAN = "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c";

    /** The failure that stopped each channel since the start. */
    private static final Map<String, String> FAILURES = new ConcurrentHashMap<>();

    private final ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    private final List<KafkaConsumer<String, String>> consumers = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();

    /** Starts one consumer thread per incoming channel of the messaging context that initStatic published. */
    public void start() throws ReflectiveOperationException {
        SmallRyeReactiveMessagingContext context = (SmallRyeReactiveMessagingContext) ArcRecorder.supplierMap
                .get(CONTEXT_BEAN).get();
        FAILURES.clear();
        Map<String, Object> beans = new HashMap<>();
        Properties properties = consumerProperties();
        for (QuarkusMediatorConfiguration mediator : context.getMediatorConfigurations()) {
            Constructor<?> constructor = mediator.getInvokerClass().getConstructors()[0];
            Object bean = beans.get(mediator.getBeanId());
            if (bean == null) {
                bean = constructor.getParameterTypes()[0].getConstructor().newInstance();
                beans.put(mediator.getBeanId(), bean);
            }
            Invoker invoker = (Invoker) constructor.newInstance(bean);
            JavaType payloadType = mapper.constructType(mediator.getIngestedPayloadType());
            for (String channel : mediator.getIncoming()) {
                KafkaConsumer<String, String> consumer = new KafkaConsumer<>(properties,
                        new StringDeserializer(), new StringDeserializer());
                Thread thread = new Thread(() -> consume(consumer, channel, payloadType, invoker), "kafka-" + channel);
                thread.setDaemon(true);
                consumers.add(consumer);
                threads.add(thread);
                thread.start();
            }
        }
    }

    /** Wakes every consumer up and waits until each has closed, leaving its group. */
    public void stop() throws InterruptedException {
        consumers.forEach(KafkaConsumer::wakeup);
        for (Thread thread : threads) {
            thread.join();
        }
    }

    /** The channels' liveness: DOWN, with the failure of each channel it stopped, once a failure has stopped one. */
    public static HealthCheckResponse liveness() {
        Map<String, Object> failures = Map.copyOf(FAILURES);
        return new HealthCheckResponse("SmallRye Reactive Messaging - liveness check",
                failures.isEmpty() ? HealthCheckResponse.Status.UP : HealthCheckResponse.Status.DOWN,
                failures.isEmpty() ? Optional.empty() : Optional.of(failures));
    }

    private static Properties consumerProperties() {
        Properties properties = new Properties();
        Config config = ConfigProvider.getConfig();
        for (String name : config.getPropertyNames()) {
            if (name.startsWith("kafka.")) {
                properties.put(name.substring("kafka.".length()), config.getValue(name, String.class));
            }
        }
        // Only the global "kafka." properties are read here. The connector also reads
        // mp.messaging.incoming.<channel>.*, including the topic.
        properties.put(ConsumerConfig.ENABLE_AUTO_COMMIT_CONFIG, "false");
        return properties;
    }

    private void consume(KafkaConsumer<String, String> consumer, String channel, JavaType payloadType, Invoker invoker) {
        try {
            // Without kafka.group.id, subscribe throws here and the channel is recorded as failed.
            // Quarkus defaults the group to the application name.
            consumer.subscribe(List.of(channel));
            while (true) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofSeconds(1))) {
                    Object payload = mapper.readValue(record.value(), payloadType);
                    ((Uni<?>) invoker.invoke(payload)).await().indefinitely();
                    // This stub commits synchronously after every record. The connector's default
                    // throttled strategy commits processed offsets periodically instead.
                    consumer.commitSync(Map.of(new TopicPartition(record.topic(), record.partition()),
                            new OffsetAndMetadata(record.offset() + 1)));
                }
            }
        } catch (WakeupException stopped) {
            // stop() was called
        } catch (Exception e) {
            LOG.errorf(e, "Channel %s stopped consuming", channel);
            FAILURES.put(channel, String.valueOf(e));
        } finally {
            // leaves the group; a join that the coordinator holds back does not delay the stop past this
            consumer.close(Duration.ofSeconds(5));
        }
    }
}
