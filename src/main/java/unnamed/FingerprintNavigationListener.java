/*
 * Listens for navigation destination changes. Whenever the new destination is not the fingerprint
 * enrolling screen, it cancels the biometric authentication held by the LoginFingerprintPrompt
 * given at construction.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;

import fr.melvania.android.R;
import fr.melvania.android.ui.login.fingerprint.LoginFingerprintPrompt;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintNavigationListener implements androidx.navigation.d.b {
    public final LoginFingerprintPrompt prompt;

    public FingerprintNavigationListener(LoginFingerprintPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void a(androidx.navigation.d controller, androidx.navigation.j destination) {
        LoginFingerprintPrompt loginFingerprintPrompt = this.prompt;
        Intrinsics.checkNotNullParameter(loginFingerprintPrompt, "");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Leaving the fingerprint screen cancels the running prompt.
        if (destination.h != R.id.fingerprint_enrolling_fragment) {
            // If biometricPrompt is still unset, this path throws
            // UninitializedPropertyAccessException instead of cancelling. The prompt must
            // therefore be created before any navigation away from the enrolling screen.
            BiometricPrompt biometricPrompt = loginFingerprintPrompt.biometricPrompt;
            if (biometricPrompt != null) {
                biometricPrompt.cancelAuthentication();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                throw null;
            }
        }
    }
}
