/* Stand-in for quarkus-resteasy-reactive-jackson's VertxJsonArrayBasicMessageBodyReader: reads a Vert.x JsonArray. */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;

import io.vertx.core.buffer.Buffer;
import io.vertx.core.json.JsonArray;

public class VertxJsonArrayBasicMessageBodyReader implements MessageBodyReader<JsonArray> {

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return JsonArray.class.isAssignableFrom(type);
    }

    @Override
    public JsonArray readFrom(Class<JsonArray> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        return new JsonArray(Buffer.buffer(entityStream.readAllBytes()));
    }
}
