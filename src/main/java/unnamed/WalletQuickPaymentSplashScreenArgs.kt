/*
 * Reads the optional activate flag from a navigation Bundle and falls back to true, the
 * constructor default, when the key is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class WalletQuickPaymentSplashScreenArgs(val activate: Boolean = true) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletQuickPaymentSplashScreenArgs {
            bundle.classLoader = WalletQuickPaymentSplashScreenArgs::class.java.classLoader
            val __activate : Boolean
            if (bundle.containsKey("activate")) {
                // getBoolean returns false if the stored value is not a Boolean.
                __activate = bundle.getBoolean("activate")
            } else {
                __activate = true
            }
            return WalletQuickPaymentSplashScreenArgs(__activate)
        }
    }
}
