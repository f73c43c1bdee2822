/*
 * Builds a two-entry map from bean identifiers to the values stored under proxykey109 and
 * proxykey75 and passes it to ArcRecorder.initStaticSupplierBeans. No supplier is created here.
 * The map goes to the recorder as built, so a key absent from the context reaches it as a null
 * value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, new Object[4]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[0] = new ArcRecorder();
        slots[2] = new HashMap();
        ((java.util.Map)slots[2]).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey109"));
        ((java.util.Map)slots[2]).put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey75"));
        // Slot 3 is the same map as slot 2, only with a narrower static type.
        slots[3] = (java.util.HashMap)slots[2];
        ((ArcRecorder)slots[0]).initStaticSupplierBeans((java.util.Map)slots[3]);
    }
}
