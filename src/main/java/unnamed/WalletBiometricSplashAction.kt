/*
 * Navigation action from wallet settings to the biometric payment splash screen that passes a
 * single "activate" flag in its arguments bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The flag defaults to true, and JvmOverloads also gives Java callers a no-argument constructor.
 */
class WalletBiometricSplashAction @JvmOverloads constructor(val activate: Boolean = true) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("activate", this.activate)
            return result
        }

        override fun getActionId(): Int = R.id.action_walletSettings_to_walletBiometricPaymentSplashScreen

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is WalletBiometricSplashAction) {
                return false
            }
            return this.activate == other.activate
        }

        /**
         * Maps true to 1 and false to 0, which matches equals comparing only the flag.
         */
        override fun hashCode(): Int = if (activate) 1 else 0

        override fun toString(): String =
                "ActionWalletSettingsToWalletBiometricPaymentSplashScreen(activate=$activate)"
    }
