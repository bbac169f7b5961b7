/*
 * Callback that receives a VCKError on failure or an ApiResponse on success.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

public interface ResultCallback3<T> {
    void onError(VCKError vCKError);

    void onSuccess(ApiResponse<T> apiResponse);
}
