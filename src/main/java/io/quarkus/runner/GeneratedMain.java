package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;
import sun.misc.Signal;

/**
 * The entry point: SIGTERM asks the application to exit with status 0, after it has stopped
 * through its shutdown listeners.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Installed before run, so a SIGTERM that arrives during startup also ends with status 0.
        Signal.handle(new Signal("TERM"), signal -> Quarkus.asyncExit(0));
        Quarkus.run(args);
    }
}
