package unnamed;

/**
 * The card cloud's account API: its requests start under accounts/.
 */
public interface AccountApi {
    <T> ApiRequest.RequestBuilder<T> createRequest(Class<T> cls);
}
