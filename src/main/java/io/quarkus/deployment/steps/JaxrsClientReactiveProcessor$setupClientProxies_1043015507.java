/*
 * Sets up JSON serialisation for the reactive REST client. A Serialisers object is created once
 * and kept under proxykey138, then three writers and three readers are registered into it, one of
 * each for java.lang.Object, Vert.x JsonArray and Vert.x JsonObject. Each entry follows the same
 * steps: a bean factory for the serialiser class is made from the bean container under proxykey125
 * and saved under its own key, a ResourceWriter or ResourceReader is configured with that factory,
 * and the recorder registers it for the Java type name. Last, setupClientProxies is called with
 * two maps that are both empty.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.runtime.StartupTask;

public class JaxrsClientReactiveProcessor$setupClientProxies_1043015507 implements StartupTask {

    public JaxrsClientReactiveProcessor$setupClientProxies_1043015507() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        deploy_0(startupContext, new Object[16]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        // One recorder instance, held in the local recorder, serves every factory, registration
        // and proxy call in this method.
        __variables[0] = new io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder();
        {JaxrsClientReactiveRecorder recorder = (JaxrsClientReactiveRecorder)__variables[0];
        // Every registerWriter and registerReader call below reads the Serialisers back from
        // proxykey138, so this put has to come before them.
        startupContext.putValue("proxykey138", recorder.createSerializers( ));
        // factory takes the serialiser class name as a string, plus the bean container from
        // proxykey125, which must already be stored by an earlier startup task; the result is
        // saved under proxykey141 and read back when the writer is configured.
        startupContext.putValue("proxykey141", recorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)startupContext.getValue("proxykey125")));
        // Writer settings: application/json only, user priority (Priorities.USER, 5000), and not
        // built in; the JsonArray and JsonObject writers use the same settings.
        __variables[2] = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[2]).setMediaTypeStrings(java.util.Collections.singletonList("application/json"));
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[2]).setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)startupContext.getValue("proxykey141"));
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[2]).setBuiltin(false);
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[2]).setPriority(javax.ws.rs.Priorities.USER);
        // Slot 3 refers to the same writer object as slot 2; no copy is made.
        __variables[3] = (org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[2];
        // Registers the writer for the type name java.lang.Object, the most general type; the next
        // two writers are registered under their own Vert.x type names.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)startupContext.getValue("proxykey138"), "java.lang.Object", (org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[3]);
        // Second factory, for the JsonArray writer class, stored under proxykey142 and used only
        // by the writer in slot 4.
        startupContext.putValue("proxykey142", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)startupContext.getValue("proxykey125")));
        __variables[4] = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[4]).setMediaTypeStrings(java.util.Collections.singletonList("application/json"));
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[4]).setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)startupContext.getValue("proxykey142"));
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[4]).setBuiltin(false);
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[4]).setPriority(javax.ws.rs.Priorities.USER);
        __variables[5] = (org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[4];
        // Registered for io.vertx.core.json.JsonArray, with the same media type and priority as
        // the Object writer.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)startupContext.getValue("proxykey138"), "io.vertx.core.json.JsonArray", (org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[5]);
        // Third factory, for the JsonObject writer class, stored under proxykey143.
        startupContext.putValue("proxykey143", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)startupContext.getValue("proxykey125")));
        __variables[6] = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[6]).setMediaTypeStrings(java.util.Collections.singletonList("application/json"));
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[6]).setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)startupContext.getValue("proxykey143"));
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[6]).setBuiltin(false);
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[6]).setPriority(javax.ws.rs.Priorities.USER);
        __variables[7] = (org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[6];
        // Registered for io.vertx.core.json.JsonObject; this completes the three writers.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)startupContext.getValue("proxykey138"), "io.vertx.core.json.JsonObject", (org.jboss.resteasy.reactive.common.model.ResourceWriter)__variables[7]);
        // The readers start here; their factory keys are proxykey144 to proxykey146, following on
        // from the writers' keys.
        startupContext.putValue("proxykey144", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.JacksonBasicMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)startupContext.getValue("proxykey125")));
        // Reader settings match the writer settings except for setBuiltin(true), where the writers
        // use false.
        __variables[8] = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[8]).setMediaTypeStrings(java.util.Collections.singletonList("application/json"));
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[8]).setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)startupContext.getValue("proxykey144"));
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[8]).setBuiltin(true);
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[8]).setPriority(javax.ws.rs.Priorities.USER);
        __variables[9] = (org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[8];
        // Registers the reader for java.lang.Object into the same Serialisers from proxykey138
        // that holds the writers.
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)startupContext.getValue("proxykey138"), "java.lang.Object", (org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[9]);
        // Factory for the JsonArray reader class, stored under proxykey145 and read back for the
        // reader in slot 10.
        startupContext.putValue("proxykey145", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)startupContext.getValue("proxykey125")));
        __variables[10] = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[10]).setMediaTypeStrings(java.util.Collections.singletonList("application/json"));
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[10]).setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)startupContext.getValue("proxykey145"));
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[10]).setBuiltin(true);
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[10]).setPriority(javax.ws.rs.Priorities.USER);
        __variables[11] = (org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[10];
        // Registered for io.vertx.core.json.JsonArray.
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)startupContext.getValue("proxykey138"), "io.vertx.core.json.JsonArray", (org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[11]);
        // Factory for the JsonObject reader class, stored under proxykey146.
        startupContext.putValue("proxykey146", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)startupContext.getValue("proxykey125")));
        __variables[12] = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[12]).setMediaTypeStrings(java.util.Collections.singletonList("application/json"));
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[12]).setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)startupContext.getValue("proxykey146"));
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[12]).setBuiltin(true);
        ((org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[12]).setPriority(javax.ws.rs.Priorities.USER);
        __variables[13] = (org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[12];
        // Registered for io.vertx.core.json.JsonObject; all six registrations are now done.
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)startupContext.getValue("proxykey138"), "io.vertx.core.json.JsonObject", (org.jboss.resteasy.reactive.common.model.ResourceReader)__variables[13]);
        // An empty HashMap, aliased into slot 15, becomes the first argument of
        // setupClientProxies.
        __variables[14] = new java.util.HashMap<>();
        __variables[15] = ((java.util.HashMap)__variables[14]);
        // setupClientProxies runs after every registration; both map arguments are empty, and the
        // second is Collections.emptyMap(), which is immutable.
        recorder.setupClientProxies((java.util.Map)__variables[15], java.util.Collections.emptyMap());}
    }
}
