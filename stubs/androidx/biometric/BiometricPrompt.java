/* Stand-in for AndroidX Biometric's BiometricPrompt (a device's sensor prompt): its cancellation and the client's callback. */
package androidx.biometric;

public class BiometricPrompt {
    /** Dismisses the prompt; no sensor prompt is on screen here, so there is nothing to close. */
    public void cancelAuthentication() {
    }

    /** The client's callback: an error that ends the prompt, or a failed attempt. */
    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
