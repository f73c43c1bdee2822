package org.kie.kogito.index.messaging;

import java.util.Map;

import org.bson.Document;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.storage.IndexStorage;

import com.mongodb.client.model.Filters;
import com.mongodb.client.model.ReplaceOptions;

import io.smallrye.mutiny.Uni;

/**
 * Stores the data of each event in the collection of its kind, replacing the stored document with the same id
 * (the data's id, else the event's). An event without data has nothing to store.
 */
public class ReactiveMessagingEventConsumer {

    public Uni<Void> onJobEvent(KogitoJobCloudEvent event) {
        return store(IndexStorage.JOBS, event.id(), event.data());
    }

    public Uni<Void> onProcessInstanceEvent(KogitoProcessCloudEvent event) {
        return store(IndexStorage.PROCESS_INSTANCES, event.id(), event.data());
    }

    public Uni<Void> onUserTaskInstanceEvent(KogitoUserTaskCloudEvent event) {
        return store(IndexStorage.USER_TASK_INSTANCES, event.id(), event.data());
    }

    private static Uni<Void> store(String kind, String eventId, Map<String, Object> data) {
        // Lazy: nothing is written until the returned Uni is subscribed, and each subscription
        // writes again.
        return Uni.createFrom().item(() -> {
            if (data == null) {
                // With no data the Uni completes with null and nothing is written.
                return null;
            }
            Document document = new Document(data);
            // The data's id wins, and the event id is used only when the data has none. For
            // example, data {"id":"j"} in event "e" is stored as "j".
            document.putIfAbsent("id", eventId);
            document.put("_id", document.get("id"));
            // Upsert inserts when no document has this _id and otherwise replaces the whole
            // document, so fields absent from the new data disappear.
            IndexStorage.collection(kind).replaceOne(Filters.eq("_id", document.get("_id")), document,
                    new ReplaceOptions().upsert(true));
            return null;
        });
    }
}
