package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

/** Hands a service's error on to the card cloud's callback, as the VCKError it expects. */
public final class EmitterHelper {
    private EmitterHelper() {
    }

    public static void emitError(CertificateError error, AccountInfoCallback<?> callback) {
        callback.onError(new VCKError(error.code, error.message));
    }
}
