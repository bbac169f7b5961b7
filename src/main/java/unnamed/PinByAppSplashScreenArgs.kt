/*
 * Navigation arguments holding one required, non-null string. fromBundle rebuilds them from a
 * Bundle and rejects a missing key or a null value with IllegalArgumentException. equals and
 * hashCode depend on that string alone.
 */
package unnamed

import android.os.Bundle

class PinByAppSplashScreenArgs(
    val partialJavelNumber: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinByAppSplashScreenArgs) return false

        if (partialJavelNumber != other.partialJavelNumber) return false

        return true
    }

    override fun hashCode(): Int = partialJavelNumber.hashCode()

    override fun toString(): String = "PinByAppSplashScreenArgs(partialJavelNumber=$partialJavelNumber)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinByAppSplashScreenArgs {
            // Sets the class loader before any read so that values unparcelled from the Bundle
            // resolve against this class's loader.
            bundle.classLoader = PinByAppSplashScreenArgs::class.java.classLoader
            val hasPartialJavelNumber: Boolean = bundle.containsKey("partialJavelNumber")
            val partialJavelNumber: String?
            if (hasPartialJavelNumber) {
                partialJavelNumber = bundle.getString("partialJavelNumber")
                // containsKey is true for a key stored with a null value, so a present key can
                // still yield null here and must be refused separately.
                if (partialJavelNumber == null) {
                    throw IllegalArgumentException(
                        "Argument \"partialJavelNumber\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                // The argument has no default, so an absent key fails instead of falling back to a
                // value.
                throw IllegalArgumentException("Required argument \"partialJavelNumber\" is missing and does not have an android:defaultValue")
            }
            return PinByAppSplashScreenArgs(partialJavelNumber)
        }
    }
}
