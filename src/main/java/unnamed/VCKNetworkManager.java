package unnamed;

/**
 * Builds requests to the cloud and turns them into calls.
 */
public interface VCKNetworkManager {
    <T> ApiRequest.RequestBuilder<T> requestBuilder(Class<T> entityClass);

    <T> ApiCall<String> post(ApiRequest<T> request);

    <T, R> ApiCall<R> post(ApiRequest<T> request, Class<R> responseClass);

    <T, R> ApiCall<R> get(ApiRequest<T> request, Class<R> responseClass);

    <T, R> ApiCall<R> put(ApiRequest<T> request, Class<R> responseClass);

    <T, R> ApiCall<R> delete(ApiRequest<T> request, Class<R> responseClass);
}
