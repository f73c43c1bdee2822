/* Stand-in for quarkus-oidc's DefaultTokenIntrospectionUserInfoCache. */
package io.quarkus.oidc.runtime;

public class DefaultTokenIntrospectionUserInfoCache {
}
