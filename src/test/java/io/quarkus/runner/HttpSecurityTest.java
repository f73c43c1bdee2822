package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.interceptor.InvocationContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;

class HttpSecurityTest extends ServiceTestSupport {

    @BeforeAll
    static void startService() {
        // The arguments are key and value pairs. Each permission name groups its own paths,
        // methods and policy.
        start("quarkus.http.auth.permission.all.paths", "/q/*",
                "quarkus.http.auth.permission.all.policy", "authenticated",
                "quarkus.http.auth.permission.health.paths", "/q/health",
                "quarkus.http.auth.permission.health.policy", "permit",
                "quarkus.http.auth.permission.ready.paths", "/q/health/ready",
                "quarkus.http.auth.permission.ready.methods", "POST",
                "quarkus.http.auth.permission.ready.policy", "permit",
                "quarkus.http.auth.permission.metrics.paths", "/q/metrics/*",
                "quarkus.http.auth.permission.metrics.policy", "deny");
    }

    @Test
    void appliesTheClosestPermission() throws Exception {
        assertEquals(403, get("/q/metrics").statusCode());
        assertEquals(403, get("/q/metrics/base").statusCode());
        assertEquals(200, get("/q/health").statusCode());
        HttpResponse<String> anonymous = get("/q/health/live");
        assertEquals(401, anonymous.statusCode());
        assertEquals("Basic realm=\"Quarkus\"", anonymous.headers().firstValue("www-authenticate").orElse(null));
        // the ready permission covers POST only, so a GET falls under /q/*
        assertEquals(401, get("/q/health/ready").statusCode());
        assertEquals(200, get("/health-ui/").statusCode());
    }

    @Test
    void refusesBasicCredentialsWithoutIdentityProviders() throws Exception {
        String credentials = Base64.getEncoder().encodeToString("alice:wrong".getBytes(StandardCharsets.UTF_8));
        // A wrong password gives 401 even on /q/health, which lets anonymous requests in.
        // Credentials that are sent are checked, and their failure overrides the permit.
        assertEquals(401, send(request("/q/health/live").header("Authorization", "Basic " + credentials)).statusCode());
        assertEquals(401, send(request("/q/health").header("Authorization", "Basic " + credentials)).statusCode());
        // A header that is not valid Base64 is likewise answered 401, not 400.
        assertEquals(401, send(request("/q/health").header("Authorization", "Basic not-base64!")).statusCode());
    }

    @Test
    void storageAnswersForTheSecurityInterceptors() throws Exception {
        SecurityCheckStorage storage = SecurityCheckRecorder.getStorage();
        // DenyAllCheck is compared by identity, because the storage is expected to return its
        // single instance. The roles checks are compared by type.
        assertSame(DenyAllCheck.INSTANCE,
                storage.getSecurityCheck(DenyAllInterceptor.class.getMethod("intercept", InvocationContext.class)));
        assertInstanceOf(RolesAllowedCheck.class,
                storage.getSecurityCheck(RolesAllowedInterceptor.class.getMethod("intercept", InvocationContext.class)));
        // Looks up by a MethodDescription of the no-argument constructor, named <init>, rather
        // than by a reflected Method.
        assertInstanceOf(RolesAllowedCheck.class, storage.getSecurityCheck(
                new MethodDescription(RolesAllowedInterceptor.class.getName(), "<init>", new String[0])));
    }
}
