package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

/**
 * Startup task that builds Vert.x on top of the executor at proxykey49, then publishes Vert.x and
 * its event loop suppliers.
 */
public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[5]);
    }
    public void deploy_0(StartupContext _Context, Object[] _Data) {
_Data[0] = new VertxCoreRecorder();
_Data[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
// The list passed to configureVertx is always empty here.
_Data[3] = new ArrayList();
_Data[4] = (java.util.List)_Data[3];
// Vert.x under proxykey55, and the suppliers under proxykey58 and proxykey59, feed the runtime
// synthetic bean map.
_Context.putValue("proxykey55", ((VertxCoreRecorder)_Data[0]).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration)_Data[2], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext)_Context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.List)_Data[4], ( java.util.concurrent.ExecutorService)_Context.getValue("proxykey49")));
_Context.putValue("proxykey58", ((VertxCoreRecorder)_Data[0]).mainSupplier());
_Context.putValue("proxykey59", ((VertxCoreRecorder)_Data[0]).bossSupplier());
    }
}
