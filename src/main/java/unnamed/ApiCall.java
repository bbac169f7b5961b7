package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.network.error.ErrorContentParser;

import java.util.concurrent.Executor;

/**
 * A request to the cloud, ready to run once: synchronously with exec, or in the background with
 * enqueue.
 */
public interface ApiCall<T> {
    ApiResponse<T> exec() throws VCKError;

    void enqueue(ResultCallback3<T> callback);

    void enqueue(ResultCallback3<T> callback, Executor executor);

    void setErrorParser(ErrorContentParser parser);
}
