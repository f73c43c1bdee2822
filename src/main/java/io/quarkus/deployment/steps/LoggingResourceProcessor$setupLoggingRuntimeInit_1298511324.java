/*
 * Initialises logging at runtime through a LoggingSetupRecorder built around the console runtime
 * config. initializeLogging receives the log config, the log build-time config, false, null, three
 * new empty lists, a RuntimeValue read from proxykey36, and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, new Object[11]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        __variables[10] = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        // The console config is wrapped in a RuntimeValue before it is passed to the recorder
        // constructor.
        __variables[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder((io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.console.ConsoleRuntimeConfig>)new io.quarkus.runtime.RuntimeValue<>((io.quarkus.runtime.console.ConsoleRuntimeConfig)__variables[10]));
        __variables[2] = io.quarkus.runtime.generated.Config.LogConfig;
        __variables[3] = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        // Three separate empty ArrayLists, each aliased into the next slot (5, 7 and 9); because
        // they are distinct objects, anything added to one does not appear in the others.
        __variables[4] = new java.util.ArrayList<>();
        __variables[5] = ((java.util.List)__variables[4]);
        __variables[6] = new java.util.ArrayList<>();
        __variables[7] = ((java.util.List)__variables[6]);
        __variables[8] = new java.util.ArrayList<>();
        // The call below reads proxykey36, so the task that stores it must run first;
        // LaunchMode.valueOf("NORMAL") finds the enum constant by name and throws
        // IllegalArgumentException if no constant has that name.
        __variables[9] = ((java.util.List)__variables[8]);
        ((io.quarkus.runtime.logging.LoggingSetupRecorder)__variables[0]).initializeLogging((io.quarkus.runtime.logging.LogConfig)__variables[2], (io.quarkus.runtime.logging.LogBuildTimeConfig)__variables[3], false, null, (java.util.List)__variables[5], (java.util.List)__variables[7], (java.util.List)__variables[9], (io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey36"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
    }
}
