/* Stand-in for quarkus-resteasy-reactive-jackson's VertxJsonObjectBasicMessageBodyReader: reads a Vert.x JsonObject. */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;

import io.vertx.core.buffer.Buffer;
import io.vertx.core.json.JsonObject;

public class VertxJsonObjectBasicMessageBodyReader implements MessageBodyReader<JsonObject> {

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return JsonObject.class.isAssignableFrom(type);
    }

    @Override
    public JsonObject readFrom(Class<JsonObject> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        return new JsonObject(Buffer.buffer(entityStream.readAllBytes()));
    }
}
