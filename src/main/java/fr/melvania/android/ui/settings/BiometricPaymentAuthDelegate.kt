package fr.melvania.android.ui.settings

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * Run by WalletViewModel.authenticate on each result of the biometric payment's PIN
 * authentication: the secure keyboard opens while the splash screen is still shown, after a failed
 * biometric too (biometricFailed; the splash has already picked that case's page).
 */
class BiometricPaymentAuthDelegate(
    @Suppress("UNUSED_PARAMETER") biometricFailed: Boolean,
    private val fragment: Fragment,
    navController: NavController
) : () -> Unit {
    private val keyboard = PinModificationAuthDelegate(navController)

    override fun invoke() {
        if (fragment.isAdded) keyboard()
    }
}
