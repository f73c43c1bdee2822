/*
 * Describes three incoming-message consumer methods and builds the reactive messaging context from
 * them. For each of the channels kogito-jobs-events, kogito-processinstances-events and
 * kogito-usertaskinstances-events, one QuarkusMediatorConfiguration is filled with the method
 * name, its single parameter and payload class, its invoker class, the return type Uni,
 * non-blocking subscriber settings and post-processing acknowledgment. The three configurations go
 * into one list in that order, and createContext receives that list together with three empty
 * lists; its result is stored under proxykey109. Classes are loaded by name through the thread
 * context class loader, and any failure ends the whole step through the catch and rethrow.
 */
package io.quarkus.deployment.steps;

public class SmallRyeReactiveMessagingProcessor$build_1403496486
        implements io.quarkus.runtime.StartupTask {

    public SmallRyeReactiveMessagingProcessor$build_1403496486() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        // The array has 19 slots because the highest index written is context[18].
        deploy_0(startupContext, new Object[19]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] context) {
        // Class.forName can throw the checked ClassNotFoundException, and each enum valueOf throws
        // IllegalArgumentException for an unknown name. The catch covers every Throwable from all
        // three configurations, so a single failure stops the whole step and createContext is
        // never reached.
        try {
            // One recorder, kept in context[0], is used only for the final createContext call.
            context[0] = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
            // Capacity 3 is for the three configurations, which are added only after all three are
            // complete.
            context[11] = new java.util.ArrayList(3);
            // This is the first configuration, for method onJobEvent on channel
            // kogito-jobs-events. The setters mark a subscriber that produces nothing, consumes
            // the payload rather than the message, is not blocking, has ordered blocking execution
            // off, uses no builder types and acknowledges with POST_PROCESSING. The two
            // configurations that follow repeat this exact setter sequence and values, changing
            // only the channel, event class, method name and invoker class.
            context[3] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // Passing true to Class.forName runs the class's static initializer at this point, and
            // the thread's context class loader is read afresh on each call. The one-element array
            // says the method takes a single KogitoJobCloudEvent, and the same class is set again
            // below as the ingested payload type.
            context[2] = new java.lang.Class[] {
                    Class.forName("org.kie.kogito.index.event.KogitoJobCloudEvent", true, Thread.currentThread().getContextClassLoader())
            };
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3])
                    .getIncoming().add("kogito-jobs-events");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setParameterTypes(
                    ((java.lang.Class[]) context[2]));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setShape(io.smallrye.reactive.messaging.Shape.valueOf(
                    "SUBSCRIBER"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf(
                    "NONE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setIngestedPayloadType(
                    (java.lang.reflect.Type) Class.forName(
                            "org.kie.kogito.index.event.KogitoJobCloudEvent", true,
                            Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setMethodName("onJobEvent");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf(
                    "PAYLOAD"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setUseBuilderTypes(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setBlocking(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setInvokerClass(
                    (java.lang.Class) Class
                            .forName(
                                    "org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_ac17d75da3da442677774bfc8f72eb000ffa00fe",
                                    true,
                                    Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setBlockingExecutionOrdered(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setBeanId(
                    "ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setReturnType(
                    Class.forName("io.smallrye.mutiny.Uni", true,
                            Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]).setAcknowledgment(
                    org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy
                            .valueOf("POST_PROCESSING"));
            // context[4] is the same object as context[3], not a copy; the list later adds the
            // configuration through this slot.
            context[4] = ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[3]);
            // This is the second configuration, onProcessInstanceEvent on
            // kogito-processinstances-events with KogitoProcessCloudEvent. Its parameter array is
            // built in context[5] before the configuration itself is filled.
            context[6] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            context[5] = new java.lang.Class[] {
                    Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent", true, Thread.currentThread().getContextClassLoader())
            };
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6])
                    .getIncoming().add("kogito-processinstances-events");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setParameterTypes(
                    ((java.lang.Class[]) context[5]));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setShape(io.smallrye.reactive.messaging.Shape.valueOf(
                    "SUBSCRIBER"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf(
                    "NONE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setIngestedPayloadType(
                    (java.lang.reflect.Type) Class.forName(
                            "org.kie.kogito.index.event.KogitoProcessCloudEvent", true,
                            Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setMethodName("onProcessInstanceEvent");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf(
                    "PAYLOAD"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setUseBuilderTypes(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setBlocking(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setInvokerClass(
                    (java.lang.Class) Class
                            .forName(
                                    "org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onProcessInstanceEvent_2bba8741ff7743b6aa79b22390cf8344cb6ed659",
                                    true,
                                    Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setBlockingExecutionOrdered(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setBeanId(
                    "ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setReturnType(
                    Class.forName("io.smallrye.mutiny.Uni", true,
                            Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]).setAcknowledgment(
                    org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy
                            .valueOf("POST_PROCESSING"));
            // This alias of the second configuration is read back when the list is filled.
            context[7] = ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[6]);
            // This is the third configuration, onUserTaskInstanceEvent on
            // kogito-usertaskinstances-events with KogitoUserTaskCloudEvent. Its bean id is the
            // same string as in the other two, so all three methods are set on one bean id.
            context[9] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            context[8] = new java.lang.Class[] {
                    Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true, Thread.currentThread().getContextClassLoader())
            };
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9])
                    .getIncoming().add("kogito-usertaskinstances-events");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setParameterTypes(
                    ((java.lang.Class[]) context[8]));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setShape(io.smallrye.reactive.messaging.Shape.valueOf(
                    "SUBSCRIBER"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf(
                    "NONE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setIngestedPayloadType(
                    (java.lang.reflect.Type) Class.forName(
                            "org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true,
                            Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setMethodName("onUserTaskInstanceEvent");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf(
                    "PAYLOAD"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setUseBuilderTypes(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setBlocking(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setInvokerClass(
                    (java.lang.Class) Class
                            .forName(
                                    "org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskInstanceEvent_c135f74b31241036cf71db84a03e6a7951c32571",
                                    true,
                                    Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setBlockingExecutionOrdered(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setBeanId(
                    "ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setReturnType(
                    Class.forName("io.smallrye.mutiny.Uni", true,
                            Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]).setAcknowledgment(
                    org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy
                            .valueOf("POST_PROCESSING"));
            // After this alias all three configurations are complete, and they are added to the
            // list in the order jobs, process instances, user task instances.
            context[10] = ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[9]);
            ((java.util.List) context[11]).add(
                    ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[4]));
            ((java.util.List) context[11]).add(
                    ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[7]));
            ((java.util.List) context[11]).add(
                    ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) context[10]));
            // createContext receives the configuration list through this alias as its first
            // argument.
            context[12] = (((java.util.List) context[11]));
            // The three lists built from here on stay empty. Each is aliased into the next slot,
            // and those aliases are passed as the second, third and fourth createContext
            // arguments.
            context[13] = new java.util.ArrayList();
            context[14] = (((java.util.List) context[13]));
            context[15] = new java.util.ArrayList();
            context[16] = (((java.util.List) context[15]));
            context[17] = new java.util.ArrayList();
            context[18] = (((java.util.List) context[17]));
            // The value returned by createContext is stored under proxykey109, where a later step
            // can read it with getValue.
            startupContext.putValue("proxykey109",
                    ((io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder) context[0]).createContext(
                            ((java.util.List) context[12]),
                            ((java.util.List) context[14]),
                            ((java.util.List) context[16]),
                            ((java.util.List) context[18])));
        } catch (java.lang.Throwable throwable) {
            // rethrow never returns, so the throw here only ends the catch block. The exception
            // that escapes is the original one thrown inside rethrow, not a new RuntimeException.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and removed by type erasure, so it cannot fail at run time.
        // At the call site T is inferred as RuntimeException, which lets a checked exception pass
        // without a throws clause.
        throw (T) throwable;
    }
}
