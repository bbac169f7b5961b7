/*
 * Stand-in for AndroidX Biometric's BiometricFragment (minified as g): the prompt's host fragment, with the
 * members that its view model's observers (BiometricErrorListener, BiometricResultCallback) call.
 * No sensor dialog is shown here.
 */
package androidx.biometric;

import androidx.fragment.app.Fragment;

public class g extends Fragment {
    /** The prompt's view model. */
    public j b_3 = new j();

    /** Shows a failed attempt in the fingerprint dialog; no dialog is shown here. */
    public void k() {
    }

    /** Sends the error to the client, if it waits for a result, and closes the prompt. */
    public void l(int errorCode, CharSequence errorText) {
        j state = b_3;
        if (state.j_2 && state.c != null) {
            state.j_2 = false;
            BiometricPrompt.AuthenticationCallback callback = state.c;
            (state.a != null ? state.a : new j.b()).execute(() -> callback.onAuthenticationError(errorCode, errorText));
        }
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Cancels the authentication, keeping why (2: the negative button). */
    public void j(int canceledFrom) {
        b_3.i = canceledFrom;
    }
}
