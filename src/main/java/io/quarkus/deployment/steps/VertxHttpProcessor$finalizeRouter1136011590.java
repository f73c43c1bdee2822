/*
 * Completes HTTP routing by combining values that other startup tasks left in the shared
 * StartupContext, and handing them to one VertxHttpRecorder. It reads the routers under proxykey70
 * and proxykey134, the CORS handler under proxykey39, and further handlers and services under
 * other keys. The steps run in a fixed order: the graceful shutdown handler is created and stored,
 * the proxykey134 router is mounted with the /q/ prefix, a list of three filters is built, and
 * finally finalizeRouter receives everything. Because of these lookups, this task has to run after
 * the tasks that store those keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fifteen slots, because the highest index deploy_0 writes is 14.
        deploy_0(startupContext, new Object[15]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[13] = Config.HttpBuildTimeConfig;
        slots[14] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) slots[13];
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[14];
        RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        slots[0] = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        // The handler is stored before finalizeRouter is called, because that call reads the same
        // key back as its GracefulShutdownFilter argument. Swapping the order would look the key
        // up before it is set.
        startupContext.putValue("proxykey137",
                ((VertxHttpRecorder) (slots[0])).createGracefulShutdownHandler());
        ((VertxHttpRecorder) (slots[0])).mountFrameworkRouter((RuntimeValue) (startupContext.getValue("proxykey70")),
                (RuntimeValue) (startupContext.getValue("proxykey134")), "/q/");
        // Capacity 3 matches the three filters added below. Each filter pairs a handler fetched
        // from the context with a priority: 300 for the CORS handler, 200 for proxykey44 and 100
        // for proxykey45.
        slots[8] = new ArrayList(3);
        slots[2] = (new Filters.SimpleFilter());
        ((Filters.SimpleFilter) (slots[2])).setHandler(((Handler) (startupContext.getValue("proxykey39"))));
        ((Filters.SimpleFilter) (slots[2])).setPriority(300);
        // Holds the same object as slots[2], not a copy; the add calls below read the filters from
        // slots 3, 5 and 7.
        slots[3] = (((Filters.SimpleFilter) (slots[2])));
        slots[4] = (new Filters.SimpleFilter());
        ((Filters.SimpleFilter) (slots[4])).setHandler(((Handler) (startupContext.getValue("proxykey44"))));
        ((Filters.SimpleFilter) (slots[4])).setPriority(200);
        slots[5] = (((Filters.SimpleFilter) (slots[4])));
        slots[6] = (new Filters.SimpleFilter());
        ((Filters.SimpleFilter) (slots[6])).setHandler(((Handler) (startupContext.getValue("proxykey45"))));
        ((Filters.SimpleFilter) (slots[6])).setPriority(100);
        slots[7] = (((Filters.SimpleFilter) (slots[6])));
        ((Collection) (slots[8])).add(((Filters.SimpleFilter) (slots[3])));
        ((Collection) (slots[8])).add(((Filters.SimpleFilter) (slots[5])));
        ((Collection) (slots[8])).add(((Filters.SimpleFilter) (slots[7])));
        // The list is passed on under a second slot, still the same object.
        slots[9] = (slots[8]);
        slots[10] = Config.LiveReloadConfig_2;
        // No value is supplied for this Optional parameter of finalizeRouter.
        slots[11] = (Optional.empty());
        // LaunchMode.valueOf in the call below resolves the constant by name; an unknown name
        // would throw IllegalArgumentException.
        slots[12] = Config.ShutdownConfig;
        ((VertxHttpRecorder) (slots[0])).finalizeRouter((BeanContainer) (startupContext.getValue("proxykey125")), (Consumer) (startupContext.getValue("proxykey131")), ((List) (slots[9])), (Supplier) (startupContext.getValue("proxykey55")), ((LiveReloadConfig) (slots[10])), ((Optional) (slots[11])), ((RuntimeValue) (startupContext.getValue("proxykey70"))), ((RuntimeValue) (startupContext.getValue("proxykey71"))), "/", LaunchMode.valueOf("NORMAL"), false, null,
                ((GracefulShutdownFilter) (startupContext.getValue("proxykey137"))), ((ShutdownConfig) (slots[12])),
                ((Executor) (startupContext.getValue("proxykey49"))));
    }
}
