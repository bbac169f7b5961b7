package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

/** The caller of a device verification: told when it is done or has failed. */
public interface VerificationListener {
    void onVerificationDone();

    void onError(VCKError error);
}
