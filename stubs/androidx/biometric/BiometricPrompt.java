/* Stand-in for AndroidX Biometric's BiometricPrompt (a device's sensor prompt): only its cancellation is called. */
package androidx.biometric;

public class BiometricPrompt {
    /** Dismisses the prompt; no sensor prompt is on screen here, so there is nothing to close. */
    public void cancelAuthentication() {
    }
}
