package unnamed;

/**
 * Base of the card cloud's strong-authentication (IDCM) APIs: requests start at the configured
 * url and base path segment, and go out through the services' network client.
 */
public abstract class BaseApi {
    public final ServiceConfig serviceConfig;
    public final IdcmConfiguration idcmConfiguration;
    public final VCKNetworkManager client;

    public BaseApi(ServiceConfig serviceConfig, IdcmConfiguration idcmConfiguration) {
        this.serviceConfig = serviceConfig;
        this.idcmConfiguration = idcmConfiguration;
        this.client = serviceConfig.client;
    }

    public <T> ApiRequest.RequestBuilder<T> newRequest(Class<T> cls) {
        ApiRequest.RequestBuilder<T> builder = new ApiRequest.RequestBuilder<>(idcmConfiguration.url.toString());
        if (idcmConfiguration.basePathSegment != null) {
            builder.uriBuilder.appendEncodedPath(idcmConfiguration.basePathSegment);
        }
        return builder;
    }

    public <T> ApiRequest.RequestBuilder<T> createRequest(Class<T> cls) {
        return newRequest(cls);
    }
}
