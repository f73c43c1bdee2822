/*
 * Collects the values behind runtime synthetic beans from the shared StartupContext and passes
 * them to ArcRecorder.initRuntimeSupplierBeans. Three RuntimeValues are first wrapped into
 * suppliers and stored back under new keys. A HashMap from bean identifiers to context values is
 * then built, stripped of null entries and handed over. Several keys read here, such as
 * proxykey55, proxykey58 and proxykey59, are written by the Vert.x core build task in this
 * package, so that task must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records in the shared context which step is running before any recorder call is made.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Slot 0 holds the recorder, and slots 2 and 3 both hold the bean map.
        deploy_0(startupContext, new Object[4]);
    }
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[0] = new ArcRecorder();
        // Any "proxykeyN" value read here must already have been stored by an earlier task, or getValue
        // yields null and the bean gets no value.
        // These three keys are written before the map is filled, because the map entries for both Router
        // types and GraphQLClientSupport read them back.
        startupContext.putValue("proxykey111", ((ArcRecorder)slots[0]).createSupplier((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey70")));
        startupContext.putValue("proxykey112", ((ArcRecorder)slots[0]).createSupplier((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey71")));
        startupContext.putValue("proxykey113", ((ArcRecorder)slots[0]).createSupplier((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey81")));
        // Each key pairs a type name with a hash suffix, and one type can appear more than once.
        // The two EventLoopGroup entries, read from proxykey59 and proxykey58, show this, so
        // entries must be matched by their full key.
        slots[2] = new HashMap();
        ((java.util.Map)slots[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", startupContext.getValue("proxykey59"));
        ((java.util.Map)slots[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey55"));
        ((java.util.Map)slots[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey112"));
        ((java.util.Map)slots[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey57"));
        ((java.util.Map)slots[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey111"));
        ((java.util.Map)slots[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey41"));
        ((java.util.Map)slots[2]).put("io_quarkus_smallrye_graphql_client_runtime_GraphQLClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey113"));
        ((java.util.Map)slots[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((java.util.Map)slots[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", startupContext.getValue("proxykey58"));
        ((java.util.Map)slots[2]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey64"));
        ((java.util.Map)slots[2]).put("com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey94"));
        ((java.util.Map)slots[2]).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey66"));
        // A key that was never stored leaves its bean without a value: the supplier map holds no nulls.
        ((java.util.Map)slots[2]).values().removeIf(java.util.Objects::isNull);
        // Slot 3 refers to the same map object as slot 2; the cast only narrows its static type.
        slots[3] = (java.util.HashMap)slots[2];
        ((ArcRecorder)slots[0]).initRuntimeSupplierBeans((java.util.Map)slots[3]);
    }
}
