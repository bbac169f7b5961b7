/*
 * Navigation arguments carrying one required redirect URL. fromBundle rebuilds them from a Bundle
 * and rejects a value that is absent or null. Equality and hashing depend on redirectUrl alone.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class MonextWebViewFragmentArgs(val redirectUrl: String) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MonextWebViewFragmentArgs {
            // Fails fast when the helper reports the key absent, since the argument has no default
            // value.
            if (!NavArgsBundleHelper.hasArgument(bundle, "bundle", MonextWebViewFragmentArgs::class.java, "redirectUrl")) {
                throw IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue")
            }
            // The key can be present yet hold null, which is rejected separately here.
            val redirectUrl = bundle.getString("redirectUrl")
                ?: throw IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.")
            return MonextWebViewFragmentArgs(redirectUrl

            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MonextWebViewFragmentArgs

        return redirectUrl == other.redirectUrl
    }

    /**
     * Hashes only redirectUrl, matching equals, so equal arguments give equal hashes.
     */
    override fun hashCode(): Int {
        return redirectUrl.hashCode()
    }

    override fun toString(): String {
        return "MonextWebViewArgs(redirectUrl=$redirectUrl)"
    }
}
