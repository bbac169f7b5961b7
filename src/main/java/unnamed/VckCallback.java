/*
 * Callback for a task that reports its start, finish, retries and failures, each failure carrying
 * a VCKError.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

public interface VckCallback {
    void onStarted();
    
    void onFinished();
    
    void onError(VCKError error);
    
    void onRetry();
}
