package org.kie.kogito.index.event;

import java.util.Map;

/** A structured-mode CloudEvent whose data is a user task instance. */
public record KogitoUserTaskCloudEvent(String id, String type, String source, String time, Map<String, Object> data) {
}
