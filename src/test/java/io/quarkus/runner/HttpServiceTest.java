/*
 * Starts the service with CORS limited to one origin and DEBUG logging for one category. It then
 * checks the static health-ui files, 404 for unknown paths, CORS answers for allowed and other
 * origins, that the log level applies only to its category, and that the Vertx synthetic bean is
 * published in ArcRecorder.supplierMap.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.jboss.logging.Logger;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.runtime.ArcRecorder;
import io.vertx.core.Vertx;

class HttpServiceTest extends ServiceTestSupport {

    @BeforeAll
    static void startService() {
        // The arguments are configuration key and value pairs that override the service's own
        // settings for this start.
        start("quarkus.http.cors", "true", "quarkus.http.cors.origins", "http://allowed.example",
                "quarkus.log.category.testcategory.level", "DEBUG");
    }

    @Test
    void servesTheHealthUiFiles() throws Exception {
        HttpResponse<String> index = get("/health-ui/");
        assertEquals(200, index.statusCode());
        assertTrue(index.body().contains("<html"));
        HttpResponse<String> script = get("/health-ui/jquery.min.js");
        assertEquals(200, script.statusCode());
        // Only checks that the content type mentions javascript, so any JavaScript media type
        // passes.
        assertTrue(script.headers().firstValue("content-type").orElse("").contains("javascript"));
    }

    @Test
    void answersNotFoundForUnknownPaths() throws Exception {
        assertEquals(404, get("/no-such-page").statusCode());
        assertEquals(404, get("/health-ui/missing.js").statusCode());
    }

    @Test
    void addsCorsHeadersForAllowedOrigins() throws Exception {
        HttpResponse<String> allowed = send(request("/health-ui/").header("Origin", "http://allowed.example"));
        assertEquals("http://allowed.example", allowed.headers().firstValue("access-control-allow-origin").orElse(null));
        HttpResponse<String> other = send(request("/health-ui/").header("Origin", "http://other.example"));
        // An origin outside the allowed list is refused with 403, not merely served without the
        // CORS header.
        assertEquals(403, other.statusCode());
    }

    @Test
    void appliesLogSettingsAndPublishesSyntheticBeans() {
        assertTrue(Logger.getLogger("testcategory").isDebugEnabled());
        // A category without its own setting is not raised to DEBUG.
        assertFalse(Logger.getLogger("othercategory").isDebugEnabled());
        assertTrue(ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c").get()
                instanceof Vertx);
    }
}
