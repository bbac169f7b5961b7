/*
 * Navigation argument holder that carries an optional biometric authentication error, read from a
 * Bundle by fromBundle and compared by that error alone.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import android.os.Parcelable
import fr.melvania.android.model.authentication.BiometricAuthenticationError
import java.io.Serializable

class BiometricAuthenticationFailureArgs(
    @JvmField val error: BiometricAuthenticationError?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BiometricAuthenticationFailureArgs {
            // The key must be present even though its value may be null; a missing key throws
            // IllegalArgumentException instead of falling back to a default.
            if (!NavArgsBundleHelper.hasArgument(
                    bundle, "bundle",
                    BiometricAuthenticationFailureArgs::class.java, "error"
                )
            ) {
                throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
            }
            // This check depends only on the error type, not on the bundle, so it either always
            // reads the value or always throws.
            val error = if (Parcelable::class.java.isAssignableFrom(BiometricAuthenticationError::class.java) ||
                Serializable::class.java.isAssignableFrom(BiometricAuthenticationError::class.java)
            ) {
                bundle["error"] as BiometricAuthenticationError?
            } else {
                throw UnsupportedOperationException(
                    BiometricAuthenticationError::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return BiometricAuthenticationFailureArgs(error)
        }
    }

    override fun hashCode(): Int {
        var result = 0
        // Starting from zero, the result is just the error's hash, or 0 when error is null.
        result = 31 * result + (this.error?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiometricAuthenticationFailureArgs) return false
        if (this.error != other.error) return false
        return true
    }

    override fun toString(): String {
        return "BiometricAuthenticationFailureArgs(error=" + this.error + ")"
    }
}
