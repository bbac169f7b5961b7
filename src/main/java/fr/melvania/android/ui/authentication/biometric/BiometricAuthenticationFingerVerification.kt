package fr.melvania.android.ui.authentication.biometric

import com.mirinix.hyprandroidfingerprintframework.ui.screens.verify.HyprFingerVerifyFragment
import fr.melvania.android.R

/**
 * This class extends [HyprFingerVerifyFragment] to use its own layout
 */

class BiometricAuthenticationFingerVerification : HyprFingerVerifyFragment() {
    /**
     * Only the layout is replaced; verification behaviour stays in HyprFingerVerifyFragment.
     */
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_biometric_finger_verification
    }
}
