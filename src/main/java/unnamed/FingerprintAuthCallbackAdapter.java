/*
 * Adapts platform fingerprint callbacks onto the compat callback interface by forwarding every
 * event.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Error, failure and help events pass their codes and messages through unchanged; only success
 * needs its result converted.
 */
public final class FingerprintAuthCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final FingerprintManagerCompat.AuthenticationCallback callback;

    public FingerprintAuthCallbackAdapter(FingerprintManagerCompat.AuthenticationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        this.callback.onAuthenticationError(errorCode, charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        this.callback.onAuthenticationFailed();
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence charSequence) {
        this.callback.onAuthenticationHelp(helpCode, charSequence);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        // Converts the platform result through the compat helpers into a compat result before
        // forwarding it, so the compat callback never sees the platform type.
        FingerprintManagerCompat.AuthenticationResult result = new FingerprintManagerCompat.AuthenticationResult(
                FingerprintManagerCompat.a_2.f(FingerprintManagerCompat.a_2.b(authenticationResult)));
        this.callback.onAuthenticationSucceeded(result);
    }
}
