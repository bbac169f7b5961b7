/*
 * When a CancellationSignal is cancelled, stops the pending biometric authentication and finishes
 * the activity hosting the prompt, stepping the BiometricState counters before and after.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

public final class BiometricCancelListener implements CancellationSignal.OnCancelListener {
    public final BiometricPrompt biometricPrompt;
    public final FragmentActivity activity;

    public BiometricCancelListener(BiometricPrompt biometricPrompt, FragmentActivity activity) {
        this.biometricPrompt = biometricPrompt;
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // Updates the shared flow counters; the parity values are not used.
        int entry = BiometricState.flowCounter + 47;
        // Worked example: with flowCounter at 10, flowIndex becomes 57 here, and flowCounter then
        // becomes 58 at the end.
        BiometricState.flowIndex = entry % 128;
        int entryParity = entry % 2;
        this.biometricPrompt.cancelAuthentication();
        this.activity.finish();
        int exit = BiometricState.flowIndex + 1;
        BiometricState.flowCounter = exit % 128;
        int exitParity = exit % 2;
    }
}
