/*
 * Stand-in for quarkus-resteasy-reactive-jackson's JacksonBasicMessageBodyReader: reads JSON into any type with
 * Vert.x's Jackson mapper.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.vertx.core.json.jackson.DatabindCodec;

public class JacksonBasicMessageBodyReader implements MessageBodyReader<Object> {

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return true;
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        ObjectMapper mapper = DatabindCodec.mapper();
        return mapper.readValue(entityStream.readAllBytes(), mapper.constructType(genericType == null ? type : genericType));
    }
}
