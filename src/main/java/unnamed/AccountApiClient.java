/*
 * Builds authenticated request builders for endpoints under the "accounts" path segment. Both
 * methods start from the base client's builder, so they share its base URL and differ only in
 * response type and trailing path.
 */
package unnamed;

public final class AccountApiClient extends BaseApi implements AccountApi {
    public AccountApiClient(ServiceConfig serviceConfig, IdcmConfiguration idcmConfiguration) {
        super(serviceConfig, idcmConfiguration);
    }

    @Override
    public final <T> ApiRequest.RequestBuilder<T> createRequest(Class<T> cls) {
        ApiRequest.RequestBuilder builder = super.createRequest(Void.class);
        builder.requiresAuth = true;
        builder.uriBuilder.appendPath("accounts").appendEncodedPath("");
        return builder;
    }

    public final <T> ApiRequest.RequestBuilder<T> accountRequest(Class<T> cls, String str) {
        ApiRequest.RequestBuilder builder = super.createRequest(cls);
        builder.requiresAuth = true;
        // str is appended as an already-encoded segment, so callers must percent-encode reserved
        // characters such as '/' or '?' themselves.
        builder.uriBuilder.appendPath("accounts").appendEncodedPath(str);
        return builder;
    }
}
