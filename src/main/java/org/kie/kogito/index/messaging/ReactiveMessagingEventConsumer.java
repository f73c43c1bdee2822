package org.kie.kogito.index.messaging;

import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;

import io.smallrye.mutiny.Uni;

public class ReactiveMessagingEventConsumer {

    public Uni<Void> onJobEvent(KogitoJobCloudEvent event) {
        return Uni.createFrom().voidItem();
    }

    public Uni<Void> onProcessInstanceEvent(KogitoProcessCloudEvent event) {
        return Uni.createFrom().voidItem();
    }

    public Uni<Void> onUserTaskInstanceEvent(KogitoUserTaskCloudEvent event) {
        return Uni.createFrom().voidItem();
    }
}
