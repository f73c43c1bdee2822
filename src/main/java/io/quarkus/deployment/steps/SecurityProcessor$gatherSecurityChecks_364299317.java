/*
 * Turns a fixed set of security rules into check objects and binds each one to an interceptor
 * method. A single SecurityCheckRecorder does the work, and the shared StartupContext stores
 * values between its calls. Eight checks are made first, two each from rolesAllowed, permitAll,
 * authenticated and denyAll, and put under proxykey83 to proxykey90; a builder then goes under
 * proxykey92. Each of the eight addMethod calls reads the builder and one check back by key and
 * binds that check to a class name, method name and parameter type list, after which create
 * receives the builder. Every putValue must run before the getValue that reads its key.
 */
package io.quarkus.deployment.steps;

public class SecurityProcessor$gatherSecurityChecks_364299317
        implements io.quarkus.runtime.StartupTask {

    public SecurityProcessor$gatherSecurityChecks_364299317() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // deploy_0 gets a fresh array of 12 slots because the highest index it writes is
        // context[11].
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, new Object[12]);
    }

    /**
     * context[0] holds the one recorder that every call below goes through, and slots 2 to 11 each
     * hold one argument array that is written once and read back by index.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] context) {
        context[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        context[2] = new java.lang.String[] {
                ""
        };
        // The check built from the array in context[2] goes under proxykey83 and is later bound to
        // the RolesAllowedInterceptor constructor.
        startupContext.putValue("proxykey83",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).rolesAllowed(((java.lang.String[]) context[2])));
        context[3] = new java.lang.String[] {
                ""
        };
        // This is a second, separate rolesAllowed call with its own array; its check, under
        // proxykey84, is bound to RolesAllowedInterceptor.intercept.
        startupContext.putValue("proxykey84",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).rolesAllowed(((java.lang.String[]) context[3])));
        // Each kind of check is made twice. The lower key of a pair goes to the class's "<init>"
        // and the higher key to its intercept: proxykey85 and 86 to PermitAllInterceptor, 87 and
        // 88 to AuthenticatedInterceptor, and 89 and 90 to DenyAllInterceptor.
        startupContext.putValue("proxykey85", ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).permitAll());
        startupContext.putValue("proxykey86", ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).permitAll());
        startupContext.putValue("proxykey87", ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).authenticated());
        startupContext.putValue("proxykey88", ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).authenticated());
        startupContext.putValue("proxykey89", ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).denyAll());
        startupContext.putValue("proxykey90", ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).denyAll());
        // The builder must be stored before the first addMethod, because each addMethod fetches it
        // with getValue and casts it to RuntimeValue.
        startupContext.putValue("proxykey92", ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).newBuilder());
        // An empty parameter array selects the no-argument constructor "<init>"; a method is
        // identified by its class name, method name and parameter types together.
        context[4] = new java.lang.String[] {};
        ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "<init>",
                ((java.lang.String[]) context[4]),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey89"));
        // The single entry javax.interceptor.InvocationContext selects
        // intercept(InvocationContext) and keeps it apart from the constructor of the same class.
        context[5] = new java.lang.String[] {
                "javax.interceptor.InvocationContext"
        };
        ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "intercept",
                ((java.lang.String[]) context[5]),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey90"));
        context[6] = new java.lang.String[] {};
        ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "<init>",
                ((java.lang.String[]) context[6]),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey83"));
        context[7] = new java.lang.String[] {
                "javax.interceptor.InvocationContext"
        };
        ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "intercept",
                ((java.lang.String[]) context[7]),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey84"));
        context[8] = new java.lang.String[] {};
        ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "<init>",
                ((java.lang.String[]) context[8]),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey87"));
        context[9] = new java.lang.String[] {
                "javax.interceptor.InvocationContext"
        };
        ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "intercept",
                ((java.lang.String[]) context[9]),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey88"));
        context[10] = new java.lang.String[] {};
        ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "<init>",
                ((java.lang.String[]) context[10]),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey85"));
        // This is the last of the eight bindings, and create comes after it, so every binding is
        // on the builder before create is called with it.
        context[11] = new java.lang.String[] {
                "javax.interceptor.InvocationContext"
        };
        ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "intercept",
                ((java.lang.String[]) context[11]),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey86"));
        ((io.quarkus.security.runtime.SecurityCheckRecorder) context[0]).create(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey92"));
    }
}
