/*
 * Builds one SmallRye configuration for normal launch mode and makes it the configuration of the
 * current thread's context class loader. It then instantiates each configuration root from it into
 * a volatile static field. Any configuration already registered for that loader is released first,
 * so a second call replaces the registration. Code such as IndexStorage reads these fields
 * directly, so readConfig must run before that code. Volatile makes the roots assigned by the
 * latest call visible to other threads.
 */
package io.quarkus.runtime.generated;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

import io.quarkus.mongodb.runtime.MongodbConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

/**
 * The configuration roots that the startup tasks read. {@link #readConfig()} fills every root from
 * application.properties, system properties and the environment.
 */
public class Config {

    /**
     * Each field is overwritten on every readConfig call, so a reader sees the roots of the most
     * recent call.
     */
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile LogConfig LogConfig;
    public static volatile LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile MongodbConfig MongodbConfig;
    public static volatile OidcConfig OidcConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile TlsConfig TlsConfig;
    public static volatile VertxConfiguration VertxConfiguration;
    public static volatile LiveReloadConfig LiveReloadConfig_2;

    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        // Gives the same configuration object to QuarkusConfigFactory before it is registered with
        // the resolver below.
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        try {
            // Releasing the configuration already held for this class loader is what lets
            // registerConfig below succeed when readConfig runs a second time in the same JVM.
            resolver.releaseConfig(resolver.getConfig(classLoader));
        } catch (IllegalStateException ignored) {
            // no configuration registered yet
        }
        // Registers for the thread's context class loader, so ConfigProvider lookups from code
        // loaded by that loader get this configuration.
        resolver.registerConfig(config, classLoader);
        // Each root is filled from the configuration just registered. The order of these
        // assignments does not matter to readers that run after readConfig returns.
        HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(ConsoleRuntimeConfig::new);
        LogConfig = ConfigInstantiator.handleObject(LogConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(LogBuildTimeConfig::new);
        MongodbConfig = ConfigInstantiator.handleObject(MongodbConfig::new);
        OidcConfig = ConfigInstantiator.handleObject(OidcConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
        TlsConfig = ConfigInstantiator.handleObject(TlsConfig::new);
        VertxConfiguration = ConfigInstantiator.handleObject(VertxConfiguration::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
    }
}
