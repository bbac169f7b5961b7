package fr.melvania.android.ui.login.fingerprint

import androidx.biometric.BiometricPrompt

/**
 * The login's fingerprint prompt (written from FingerprintNavigationListener): the biometric prompt shown while the
 * fingerprint enrolment is on screen, which the listener cancels once another destination is shown.
 */
class LoginFingerprintPrompt {
    lateinit var biometricPrompt: BiometricPrompt
}
