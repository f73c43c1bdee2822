/*
 * Stand-in for quarkus-smallrye-metrics' SmallRyeMetricsRecorder: makes smallrye-metrics' base, vendor
 * and application registries, registers the JVM base metrics, and hands metrics requests on to
 * smallrye-metrics' request handler.
 */
package io.quarkus.smallrye.metrics.runtime;

import java.lang.management.ClassLoadingMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.ThreadMXBean;
import java.util.function.Supplier;

import org.eclipse.microprofile.metrics.Metadata;
import org.eclipse.microprofile.metrics.MetricRegistry;
import org.eclipse.microprofile.metrics.MetricType;
import org.eclipse.microprofile.metrics.MetricUnits;

import io.quarkus.arc.runtime.BeanContainer;
import io.smallrye.metrics.MetricRegistries;
import io.smallrye.metrics.MetricsRequestHandler;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.ext.web.RoutingContext;

public class SmallRyeMetricsRecorder {

    public void createRegistries(BeanContainer container) {
        MetricRegistries.dropAll();
        MetricRegistries.get(MetricRegistry.Type.APPLICATION);
        MetricRegistries.get(MetricRegistry.Type.VENDOR);
        // Registers only heap, thread, class-loading, processor-count and uptime gauges. The
        // library's base metrics also cover garbage collection, which this stub leaves out.
        MetricRegistry base = MetricRegistries.get(MetricRegistry.Type.BASE);
        MemoryMXBean memory = ManagementFactory.getMemoryMXBean();
        ThreadMXBean threads = ManagementFactory.getThreadMXBean();
        ClassLoadingMXBean classLoading = ManagementFactory.getClassLoadingMXBean();
        gauge(base, "memory.usedHeap", MetricUnits.BYTES, () -> memory.getHeapMemoryUsage().getUsed());
        gauge(base, "memory.committedHeap", MetricUnits.BYTES, () -> memory.getHeapMemoryUsage().getCommitted());
        gauge(base, "memory.maxHeap", MetricUnits.BYTES, () -> memory.getHeapMemoryUsage().getMax());
        gauge(base, "thread.count", MetricUnits.NONE, threads::getThreadCount);
        gauge(base, "thread.daemon.count", MetricUnits.NONE, threads::getDaemonThreadCount);
        gauge(base, "thread.max.count", MetricUnits.NONE, threads::getPeakThreadCount);
        gauge(base, "classloader.loadedClasses.count", MetricUnits.NONE, classLoading::getLoadedClassCount);
        gauge(base, "cpu.availableProcessors", MetricUnits.NONE, Runtime.getRuntime()::availableProcessors);
        gauge(base, "jvm.uptime", MetricUnits.MILLISECONDS, ManagementFactory.getRuntimeMXBean()::getUptime);
    }

    private static void gauge(MetricRegistry registry, String name, String unit, Supplier<Number> value) {
        registry.gauge(Metadata.builder().withName(name).withType(MetricType.GAUGE).withUnit(unit).build(), value);
    }

    public Handler<RoutingContext> handler(String metricsPath) {
        MetricsRequestHandler requestHandler = new MetricsRequestHandler();
        return context -> {
            HttpServerRequest request = context.request();
            HttpServerResponse response = context.response();
            try {
                requestHandler.handleRequest(request.path(), metricsPath, request.method().name(),
                        request.headers().getAll("Accept").stream(), (status, message, headers) -> {
                            headers.forEach(response::putHeader);
                            response.setStatusCode(status).end(message);
                        });
            } catch (Exception e) {
                context.fail(e);
            }
        };
    }
}
