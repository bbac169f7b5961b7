package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

/**
 * Told the outcome of a call of the card cloud's account service: its result, or the VCKError.
 */
public interface AccountInfoCallback<T> {
    void onSuccess(T result);

    void onError(VCKError error);
}
