/*
 * Callback reporting either completion or a VCKError failure.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

public interface StatusListener2 {
    void onSuccess();
    void onError(VCKError e);
}
