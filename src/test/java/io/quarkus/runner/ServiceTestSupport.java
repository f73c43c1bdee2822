/*
 * Shared base for tests that run the service inside the test JVM. start records the port and any
 * name/value settings as system properties, then builds and starts ApplicationImpl. The @AfterAll
 * hook stops that application and clears exactly the properties start recorded. Each test class
 * calls start once, and the request helpers aim at the same PORT the service was given.
 */
package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;

/** Starts the service in this JVM the way GeneratedMain does, with the given settings, and talks HTTP to it. */
public abstract class ServiceTestSupport {

    /**
     * This is 8081 unless the test.http.port system property holds an integer; StartStopTest uses
     * the port after it for its own child process.
     */
    protected static final int PORT = Integer.getInteger("test.http.port", 8081);
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Remembers every property start sets, so that stopService can clear the same keys.
     */
    private static final Map<String, String> SETTINGS = new HashMap<>();
    protected static ApplicationImpl application;

    protected static void start(String... settings) {
        SETTINGS.put("quarkus.http.port", String.valueOf(PORT));
        // settings are read as name/value pairs: start("a", "1", "b", "2") sets a=1 and b=2. An
        // odd count throws ArrayIndexOutOfBoundsException when it reaches the last name.
        for (int i = 0; i < settings.length; i += 2) {
            SETTINGS.put(settings[i], settings[i + 1]);
        }
        // The properties are set before the application is created and started, so its start sees
        // them.
        SETTINGS.forEach(System::setProperty);
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stopService() {
        // application is null if start never ran or the constructor threw. Resetting it afterwards
        // makes a repeated call do nothing.
        if (application != null) {
            application.stop();
            application = null;
        }
        // Clearing happens after stop, so the service keeps its settings while it shuts down.
        SETTINGS.keySet().forEach(System::clearProperty);
        SETTINGS.clear();
    }

    protected static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    protected static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path));
    }

    protected static HttpResponse<String> get(String path) throws Exception {
        return send(request(path));
    }
}
