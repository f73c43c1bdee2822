/*
 * Starts the HTTP server through a VertxHttpRecorder built from the HTTP configuration. The
 * recorder receives the Supplier under proxykey55, the ShutdownContext stored under its class
 * name, the Supplier under proxykey51 and a one-element list holding "graphql-ws". Any throwable
 * raised on the way is passed on unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.Collection;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, new Object[6]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        try {
            slots[4] = Config.HttpBuildTimeConfig;
            slots[5] = Config.HttpConfiguration_2;
            HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) slots[4];
            HttpConfiguration httpConfiguration = (HttpConfiguration) slots[5];
            RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
            slots[0] = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
            // Capacity 1 for the single entry; slots[3] then refers to the same list, not a copy.
            slots[2] = (new ArrayList(1));
            ((Collection) (slots[2])).add("graphql-ws");
            slots[3] = (slots[2]);
            ((VertxHttpRecorder) (slots[0])).startServer((java.util.function.Supplier) (startupContext.getValue("proxykey55")), ((io.quarkus.runtime.ShutdownContext) (startupContext.getValue("io.quarkus.runtime.ShutdownContext"))), LaunchMode.valueOf("NORMAL"), false, true,
                    (java.util.function.Supplier) (startupContext.getValue("proxykey51")), ((java.util.List) (slots[3])), false);
        } catch (Throwable throwable) {
            // rethrow always throws and never returns; the throw keyword only lets the compiler
            // see that the catch block ends here.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable leaves the method as it is.
        throw (T) throwable;
    }
}
