/*
 * Checks that the JSON serialisers the REST client runtime hands out agree with each other. A
 * Vert.x JsonObject, a JsonArray and a plain Map are each written by the first JSON writer found
 * for their class, then read back by the first JSON reader found for the target type, and each
 * must come out equal to what went in. The service is started once through ServiceTestSupport
 * before the serialisers are looked up.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

class RestClientSerialisersTest extends ServiceTestSupport {

    @BeforeAll
    static void startService() {
        // No extra settings are given, so only the HTTP port from ServiceTestSupport is set.
        start();
    }

    @Test
    void readsBackWhatTheJsonWritersWrite() throws Exception {
        JsonObject object = new JsonObject().put("id", "1").put("tags", new JsonArray().add("a"));
        assertEquals(object, roundTrip(object, JsonObject.class));
        JsonArray array = new JsonArray().add(1).add("two");
        assertEquals(array, roundTrip(array, JsonArray.class));
        Map<String, Object> map = Map.of("id", "1", "count", 2);
        // The reader is asked for Map.class rather than value.getClass(), because Map.of yields an
        // unnamed implementation class. The Integer 2 must come back as an Integer for equals to
        // hold.
        assertEquals(map, roundTrip(map, Map.class));
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object roundTrip(Object value, Class type) throws Exception {
        Serialisers serialisers = JaxrsClientReactiveRecorder.getSerialisers();
        MediaType json = MediaType.APPLICATION_JSON_TYPE;
        // get(0) takes the first writer listed for the runtime class and JSON; an empty list would
        // throw IndexOutOfBoundsException instead of a clearer failure.
        MessageBodyWriter writer = serialisers.findWriters(null, value.getClass(), json).get(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // No annotations and no headers are passed, and the bytes land in an in-memory buffer that
        // the reader consumes next.
        writer.writeTo(value, value.getClass(), value.getClass(), Serialisers.NO_ANNOTATION, json, null, out);
        MessageBodyReader reader = serialisers.findReaders(null, type, json).get(0);
        // The same class serves as both the raw and the generic type, so no type parameters reach
        // the reader.
        return reader.readFrom(type, type, Serialisers.NO_ANNOTATION, json, null, new ByteArrayInputStream(out.toByteArray()));
    }
}
