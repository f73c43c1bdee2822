/*
 * Starts the service by reading configuration, seeding one StartupContext with three values under
 * proxy keys, and then deploying the fixed list of startup tasks into it one after another on the
 * calling thread. After the last task has run, it starts Kafka channel consumption and prints the
 * startup time. The context is kept in a field so that doStop can stop consumption and then close
 * that same context. If any step throws, the failing step is logged, the context is closed and the
 * error is rethrown wrapped in a RuntimeException.
 */
package io.quarkus.runner;

import java.util.List;
import java.util.Optional;

import org.eclipse.microprofile.context.spi.ContextManagerProvider;
import org.jboss.logging.Logger;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.reactive.messaging.kafka.KafkaChannelConsumption;

/**
 * The application that {@link io.quarkus.runtime.Quarkus#run(String...)} loads by name: it runs the
 * startup tasks in an order where every key is stored before it is read.
 */
public class ApplicationImpl extends Application {

    private static final Logger LOG = Logger.getLogger(ApplicationImpl.class);

    /**
     * The context the tasks deployed into. It is assigned before the tasks run, so doStop always
     * closes the context of the latest start.
     */
    private StartupContext context;
    /**
     * Created only once every task has deployed. doStop stops it before it closes the context.
     */
    private KafkaChannelConsumption channelConsumption;

    static {
        // Marks the start of static initialisation, which Timing uses when it reports the startup
        // time.
        Timing.staticInitStarted(false);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // Must run before the tasks, because it fills the static roots that later code reads
        // directly, such as Config.MongodbConfig in IndexStorage.
        Config.readConfig();
        // Registers the context propagation provider once, here: the HTTP and consumer threads that would
        // otherwise register it on first use race, and the losers fail with "ContextManagerProvider already set".
        ContextManagerProvider.instance();
        StartupContext startupContext = new StartupContext();
        // Set before the try so that a later doStop finds this start's context. The catch closes
        // the same object through the local variable.
        context = startupContext;
        startupContext.setCommandLineArguments(args);
        try {
            // The StartupContext holds its shutdown context under the class name. It is handed to
            // getContainer so the bean container is built against this start's shutdown context.
            ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue(ShutdownContext.class.getName());
            ArcRecorder arcRecorder = new ArcRecorder();
            // These three values are stored before the loop because tasks read them back by key.
            // Storing one after the loop would leave it absent for any task that reads it.
            startupContext.putValue("proxykey26", new VertxCoreRecorder().createThreadFactory(LaunchMode.NORMAL));
            startupContext.putValue("proxykey36", new RuntimeValue<>(Optional.empty()));
            startupContext.putValue("proxykey125",
                    arcRecorder.initBeanContainer(arcRecorder.getContainer(shutdownContext), List.of()));
            // Runs each task once, in list order. The first task that throws ends the loop, and
            // control goes to the catch.
            for (StartupTask task : tasks()) {
                task.deploy(startupContext);
            }
            // Consumption starts only after every task has deployed, including the last one,
            // openSocket.
            channelConsumption = new KafkaChannelConsumption();
            channelConsumption.start();
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.6.Final",
                    "cdi, mongodb-client, oidc, reactive-routes, rest-client-reactive, security, smallrye-graphql-client, "
                            + "smallrye-health, smallrye-metrics, smallrye-reactive-messaging, vertx",
                    ProfileManager.getActiveProfile(), false, false);
        } catch (Throwable t) {
            // getCurrentBuildStepName names the task that was running when the failure happened,
            // so the log points at that step.
            LOG.errorf(t, "Failed to start application in step %s", startupContext.getCurrentBuildStepName());
            // Closes the context here, as doStop would, before the failure propagates to the
            // caller.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Builds a new list of new task instances on each call. The order matters: Vert.x core is
     * built before the HTTP router is preinitialized, initialized and finalized, the client
     * proxies are set up before the router is finalized, and openSocket comes last, after the
     * shutdown setup.
     */
    private static List<StartupTask> tasks() {
        return List.of(
                new VertxCoreProcessor$createVertxContextHandlers_784870001(),
                new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324(),
                new ThreadPoolSetup$createExecutor_2117483448(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build_1776260624(),
                new VertxProcessor$build609260703(),
                new MongoClientProcessor$setupMetrics1473648737(),
                new MongoClientProcessor$build872006160(),
                new MongoClientProcessor$generateClientBeans_1756432087(),
                new HttpSecurityProcessor$initBasicAuth_1881575400(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556(),
                new OidcBuildStep$setup_635434700(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new VertxHttpProcessor$cors_1355075351(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter_1141331088(),
                new SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames_126722486(),
                new SecurityProcessor$gatherSecurityChecks_364299317(),
                new SmallRyeReactiveMessagingProcessor$build_1403496486(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new ReactiveRoutesProcessor$addAdditionalRoutes1263278936(),
                new SmallRyeMetricsProcessor$build1733216629(),
                new SmallRyeMetricsProcessor$createRoute_1606649290(),
                new StaticResourcesProcessor$runtimeInit1493424519(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new JaxrsClientReactiveProcessor$setupClientProxies_1043015507(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown_1209845420(),
                new VertxHttpProcessor$openSocket1866188241());
    }

    /**
     * Stops channel consumption first and then closes the context that the tasks deployed into.
     */
    @Override
    protected void doStop() {
        // Application.stop has run the shutdown listeners that setupShutdown registered.
        try {
            channelConsumption.stop();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it. The context is closed
            // either way.
            Thread.currentThread().interrupt();
        }
        context.close();
    }

    @Override
    public String getName() {
        // The name printed in the startup timing line.
        return "data-index-service";
    }
}
