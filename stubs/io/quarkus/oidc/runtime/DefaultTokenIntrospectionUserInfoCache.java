/* Stand-in for quarkus-oidc's DefaultTokenIntrospectionUserInfoCache: no token is introspected, so it holds nothing. */
package io.quarkus.oidc.runtime;

public class DefaultTokenIntrospectionUserInfoCache {
}
