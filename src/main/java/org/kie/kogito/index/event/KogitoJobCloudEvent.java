package org.kie.kogito.index.event;

import java.util.Map;

/** A structured-mode CloudEvent whose data is a job. */
public record KogitoJobCloudEvent(String id, String type, String source, String time, Map<String, Object> data) {
}
