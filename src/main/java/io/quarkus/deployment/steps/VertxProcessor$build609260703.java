/*
 * Configures Vert.x through a VertxRecorder, passing it the Supplier under proxykey55, the
 * ShutdownContext and two new empty maps. It then stores the result of forceStart under proxykey97
 * for later lookup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, new Object[6]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[0] = (new VertxRecorder());
        // Two separate empty HashMaps are created. slots[3] and slots[5] point to the same objects
        // as slots[2] and slots[4], so configureVertx receives two distinct maps, not one shared
        // map.
        slots[2] = new HashMap();
        slots[3] = (((java.util.Map) (slots[2])));
        slots[4] = new HashMap();
        slots[5] = (((java.util.Map) (slots[4])));
        ((VertxRecorder) (slots[0])).configureVertx((java.util.function.Supplier) (startupContext.getValue("proxykey55")), (java.util.Map) slots[3], LaunchMode.valueOf("NORMAL"),
                ((io.quarkus.runtime.ShutdownContext) (startupContext.getValue("io.quarkus.runtime.ShutdownContext"))), (java.util.Map) slots[5]);
        startupContext.putValue("proxykey97",
                ((VertxRecorder) (slots[0])).forceStart((java.util.function.Supplier) (startupContext.getValue("proxykey55"))));
    }
}
