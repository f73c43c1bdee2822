/*
 * Creates an HTTP security recorder with an empty runtime value and the build-time HTTP config. It
 * stores three results in the startup context: the authentication-mechanism handler under
 * proxykey44, the permission-check handler under proxykey45, and the result of initPermissions
 * under proxykey47. initPermissions receives a map from the policy names authenticated, deny and
 * permit to suppliers, and each SupplierImpl holds one newly created policy instance. All three
 * entries are put into the map before initPermissions is called, so the recorder receives the
 * complete map in one call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556 implements StartupTask {

    public HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, new Object[18]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] __variables) {
        __variables[17] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The RuntimeValue is created with no content; only the build-time config from slot 17 is
        // given a value here.
        __variables[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue<>(), (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)__variables[17]);
        {HttpSecurityRecorder recorder = (HttpSecurityRecorder)__variables[0];
        // Both handlers come from the same recorder instance, and both are stored before the
        // permission map is built; authenticationMechanismHandler is called with true.
        startupContext.putValue("proxykey44", recorder.authenticationMechanismHandler( true ));
        startupContext.putValue("proxykey45", recorder.permissionCheckHandler( ));}
        __variables[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The map in slot 15 is filled only after all three suppliers are ready, then aliased into
        // slot 16 for the final call.
        __variables[15] = new java.util.HashMap<>();
        // Each policy goes into its own SupplierImpl through setValue, so the map values are
        // suppliers, not the policies themselves; the same steps repeat for deny (slots 7 to 10)
        // and permit (slots 11 to 14).
        __variables[5] = new io.quarkus.vertx.http.runtime.security.SupplierImpl<>();
        __variables[3] = new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy();
        __variables[4] = (io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy)__variables[3];
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl)__variables[5]).setValue((io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy)__variables[4]);
        __variables[6] = (io.quarkus.vertx.http.runtime.security.SupplierImpl)__variables[5];
        // Second supplier, holding a new DenySecurityPolicy, later stored under the key deny.
        __variables[9] = new io.quarkus.vertx.http.runtime.security.SupplierImpl<>();
        __variables[7] = new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy();
        __variables[8] = (io.quarkus.vertx.http.runtime.security.DenySecurityPolicy)__variables[7];
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl)__variables[9]).setValue((io.quarkus.vertx.http.runtime.security.DenySecurityPolicy)__variables[8]);
        __variables[10] = (io.quarkus.vertx.http.runtime.security.SupplierImpl)__variables[9];
        // Third supplier, holding a new PermitSecurityPolicy, later stored under the key permit.
        __variables[13] = new io.quarkus.vertx.http.runtime.security.SupplierImpl<>();
        __variables[11] = new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy();
        __variables[12] = (io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy)__variables[11];
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl)__variables[13]).setValue((io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy)__variables[12]);
        __variables[14] = (io.quarkus.vertx.http.runtime.security.SupplierImpl)__variables[13];
        ((java.util.Map)__variables[15]).put("authenticated", (io.quarkus.vertx.http.runtime.security.SupplierImpl)__variables[6]);
        ((java.util.Map)__variables[15]).put("deny", (io.quarkus.vertx.http.runtime.security.SupplierImpl)__variables[10]);
        ((java.util.Map)__variables[15]).put("permit", (io.quarkus.vertx.http.runtime.security.SupplierImpl)__variables[14]);
        // Slot 16 refers to the same HashMap object as slot 15; the cast copies nothing.
        __variables[16] = (java.util.HashMap)__variables[15];
        // initPermissions gets the build-time config read into slot 2 and the three-entry
        // name-to-supplier map; its return value is kept under proxykey47.
        startupContext.putValue("proxykey47", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder)__variables[0]).initPermissions((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)__variables[2], (java.util.Map)__variables[16]));
    }
}
