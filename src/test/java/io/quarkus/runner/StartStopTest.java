/*
 * Launches GeneratedMain in a separate JVM on the test classpath and waits for its listening line
 * to appear in a temp log file. It then checks that /q/health answers 200. Finally it terminates
 * the process and expects exit code 0 plus the service's stop message in the log.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class StartStopTest {

    /**
     * One above the port the in-JVM tests use, so this child process does not collide with a
     * service started by ServiceTestSupport.
     */
    private static final int PORT = Integer.getInteger("test.http.port", 8081) + 1;

    @Test
    void startsListensAndStopsOnSigterm() throws Exception {
        File log = File.createTempFile("service", ".log");
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // The child JVM uses JBoss LogManager. Its stdout and stderr are merged into the temp log,
        // so the wait loop and the final assertions read everything it printed.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "-Djava.util.logging.manager=org.jboss.logmanager.LogManager", "-Dquarkus.http.port=" + PORT,
                GeneratedMain.class.getName()).redirectErrorStream(true).redirectOutput(log).start();
        // Polls every 100 ms up to 300 times, about 30 s. If the line never shows, the loop just
        // ends and the health request below fails instead.
        for (int i = 0; i < 300 && !Files.readString(log.toPath()).contains("Listening on: http://0.0.0.0:" + PORT); i++) {
            Thread.sleep(100);
        }
        HttpResponse<String> health = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + "/q/health")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, health.statusCode());

        // On Unix-like systems destroy sends SIGTERM, a normal termination that lets the service
        // run its shutdown before exiting. waitFor caps the wait at 30 s.
        process.destroy();
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        String output = Files.readString(log.toPath());
        // The log text is the assertion message, so a failure shows what the service printed.
        assertEquals(0, process.exitValue(), output);
        assertTrue(output.contains("data-index-service stopped in"), output);
    }
}
