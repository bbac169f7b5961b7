/*
 * Navigation arguments holding one required, non-null device nickname, rebuilt from a Bundle by
 * fromBundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class BiometricRemoveDeviceSuccessArgs(
    val deviceNickName: String
) : NavArgs {
    override fun toString(): String =
        "BiometricAuthenticationRemoveDeviceSuccessArgs(deviceNickName=$deviceNickName)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BiometricRemoveDeviceSuccessArgs {
            // When the helper reports the argument absent, construction fails here rather than
            // producing an instance with a default nickname.
            if (!NavArgsBundleHelper.hasArgument(bundle, "bundle", BiometricRemoveDeviceSuccessArgs::class.java, "deviceNickName")) {
                throw IllegalArgumentException("Required argument \"deviceNickName\" is missing and does not have an android:defaultValue")
            }
            // getString returns null for a key stored with a null value, so this second check
            // rejects that case after the presence check passes.
            val stringValue = bundle.getString("deviceNickName") ?: throw IllegalArgumentException("Argument \"deviceNickName\" is marked as non-null but was passed a null value.")

            return BiometricRemoveDeviceSuccessArgs(stringValue)
        }
    }
}
