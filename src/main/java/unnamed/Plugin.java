package unnamed;

import okhttp3.Interceptor;

/**
 * A network plugin: an interceptor added to the cloud client's HTTP client.
 */
public interface Plugin extends Interceptor {
}
