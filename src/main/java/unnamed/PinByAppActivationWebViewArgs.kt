/*
 * Navigation arguments for a web view screen, rebuilt from a Bundle by fromBundle. Both strings
 * are required: a missing key or a null value throws IllegalArgumentException. redirectUrl is
 * checked first, so when both are missing, the error names redirectUrl.
 */
package unnamed

import android.os.Bundle

data class PinByAppActivationWebViewArgs(
    val redirectUrl: String,
    val authProcessId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinByAppActivationWebViewArgs {
            val redirectUrl: String?
            if (NavArgsBundles.hasArgument(bundle, "bundle", PinByAppActivationWebViewArgs::class.java, "redirectUrl")) {
                redirectUrl = bundle.getString("redirectUrl")
                if (redirectUrl == null) {
                    throw IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue")
            }
            val authProcessId: String?
            if (bundle.containsKey("authProcessId")) {
                authProcessId = bundle.getString("authProcessId")
                if (authProcessId == null) {
                    throw IllegalArgumentException("Argument \"authProcessId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authProcessId\" is missing and does not have an android:defaultValue")
            }
            return PinByAppActivationWebViewArgs(redirectUrl, authProcessId)
        }
    }
}
