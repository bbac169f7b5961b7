/*
 * Holds the single navigation argument, a device nickname, and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is absent or maps to null, so a returned
 * object always carries a non-null name.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class BiometricAuthenticationRemoveDeviceValidationArgs(
    val deviceNickName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BiometricAuthenticationRemoveDeviceValidationArgs {
            bundle.setClassLoader(BiometricAuthenticationRemoveDeviceValidationArgs::class.java.classLoader)
            val __deviceNickName : String?
            if (bundle.containsKey("deviceNickName")) {
                __deviceNickName = bundle.getString("deviceNickName")
                // A key that is present but stores null fails here, just as a missing key fails
                // below.
                if (__deviceNickName == null) {
                    throw IllegalArgumentException("Argument \"deviceNickName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceNickName\" is missing and does not have an android:defaultValue")
            }
            return BiometricAuthenticationRemoveDeviceValidationArgs(__deviceNickName)
        }
    }
}
