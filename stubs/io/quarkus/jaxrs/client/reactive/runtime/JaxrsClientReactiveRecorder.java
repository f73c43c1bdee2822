/* Stand-in for quarkus-jaxrs-client-reactive's JaxrsClientReactiveRecorder. */
package io.quarkus.jaxrs.client.reactive.runtime;

import java.util.Map;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

import io.quarkus.arc.runtime.BeanContainer;

public class JaxrsClientReactiveRecorder {

    public Serialisers createSerializers() {
        return null;
    }

    public BeanFactory<?> factory(String className, BeanContainer container) {
        return null;
    }

    public void registerWriter(Serialisers serialisers, String entityClassName, ResourceWriter writer) {
    }

    public void registerReader(Serialisers serialisers, String entityClassName, ResourceReader reader) {
    }

    public void setupClientProxies(Map<String, ?> clientImplementations, Map<String, String> failures) {
    }
}
