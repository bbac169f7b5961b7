/*
 * Reads OAuth2 client settings from a ConfigSource once, at construction, into final fields. The
 * client id is required and the secret may be absent. Each endpoint URL is built from a config key
 * and a fallback path. The credential-type flag defaults to true. toString leaves out the client
 * secret.
 */
package unnamed;

import okhttp3.HttpUrl;

/**
 * Configuration for OAuth2 endpoints.
 */
public final class OAuth2Configuration {

    public final String clientId;
    public final String clientSecret;
    public final HttpUrl authUrl;
    public final HttpUrl tokenUrl;
    public final HttpUrl tokenRevokeUrl;
    public final HttpUrl introspectUrl;
    public final boolean includeCredentialType;

    /**
     * Creates a new instance of the OAuth2Configuration class.
     */
    public OAuth2Configuration(ConfigSource config) {
        this.clientId = (String) HttpUrls.requireConfig(config, "clientId");
        // getOrDefault takes the default first and the key second, so a missing secret yields
        // null.
        this.clientSecret = (String) config.getOrDefault(null, "clientSecret");
        // Each endpoint pairs its config key with an OpenID Connect path; how the two combine is
        // up to buildUrl.
        this.authUrl = HttpUrls.buildUrl(config, "authUrl", "protocol/openid-connect/auth");
        this.tokenUrl = HttpUrls.buildUrl(config, "tokenUrl", "protocol/openid-connect/token");
        this.tokenRevokeUrl = HttpUrls.buildUrl(config, "tokenRevokeUrl", "protocol/openid-connect/logout");
        this.introspectUrl = HttpUrls.buildUrl(config, "introspectUrl", "protocol/openid-connect/token/introspect");
        // A stored value that is not a Boolean fails the cast here.
        this.includeCredentialType = ((Boolean) config.getOrDefault(Boolean.TRUE, "includeCredentialType")).booleanValue();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("OAuth2Configuration{clientId='").append(this.clientId).append("', authUrl=").append(this.authUrl).append(", tokenUrl=").append(this.tokenUrl).append(", tokenRevokeUrl=").append(this.tokenRevokeUrl).append(", introspectUrl=");
        HttpUrl httpUrl = this.introspectUrl;
        return StringBuilderUtils.appendAndToString(append.append(httpUrl).append(", includeCredentialType="), this.includeCredentialType, '}');
    }
}
