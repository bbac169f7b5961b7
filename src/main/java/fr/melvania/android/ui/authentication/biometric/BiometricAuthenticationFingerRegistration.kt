package fr.melvania.android.ui.authentication.biometric

import com.mirinix.hyprandroidfingerprintframework.ui.screens.enroll.HyprFingerEnrollFragment
import fr.melvania.android.R

/**
 * This class extends [HyprFingerEnrollFragment] to use its own layout
 */

class BiometricAuthenticationFingerRegistration : HyprFingerEnrollFragment() {

    /**
     * Only the layout is replaced; enrollment behaviour stays in HyprFingerEnrollFragment.
     */
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_biometric_authentication_finger_registration
    }

}
