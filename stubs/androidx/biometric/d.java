/* Stand-in for AndroidX Biometric's BiometricFragment's failure task (minified as d): tells the client of a failed attempt. */
package androidx.biometric;

public class d implements Runnable {
    private final g fragment;

    public d(g fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BiometricPrompt.AuthenticationCallback callback = fragment.b_3.c;
        if (callback != null) {
            callback.onAuthenticationFailed();
        }
    }
}
