package org.kie.kogito.index.event;

public class KogitoUserTaskCloudEvent {
}
