/*
 * Navigation arguments holding one required PersonalLoan, which fromBundle reads back from a
 * Bundle. fromBundle throws if the entry is missing or null, or if the loan type cannot be carried
 * in a Bundle. Equality, hashing and the string form all depend only on personalLoan.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import fr.melvania.android.model.PersonalLoan

import java.io.Serializable

class UpdateVatCardSplashScreenArgs(
    val personalLoan: PersonalLoan
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is UpdateVatCardSplashScreenArgs) return false
        if (this.personalLoan != other.personalLoan) return false
        return true
    }

    override fun hashCode(): Int {
        return this.personalLoan.hashCode()
    }

    override fun toString(): String {
        return "UpdateVatCardSplashScreenArgs(" +
                "personalLoan=" + personalLoan +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateVatCardSplashScreenArgs {
            // The class loader is set before reading so that parcelled or serialized loan classes
            // can be resolved.
            bundle.classLoader = UpdateVatCardSplashScreenArgs::class.java.classLoader
            val __personalLoan : PersonalLoan?
            if (bundle.containsKey("personalLoan")) {
                // The check is made on the class, not the stored value: if PersonalLoan is neither
                // Parcelable nor Serializable, this throws even though the key is present.
                if (Parcelable::class.java.isAssignableFrom(PersonalLoan::class.java) ||
                        Serializable::class.java.isAssignableFrom(PersonalLoan::class.java)) {
                    __personalLoan = bundle.get("personalLoan") as PersonalLoan?
                } else {
                    throw UnsupportedOperationException(PersonalLoan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__personalLoan == null) {
                    throw IllegalArgumentException("Argument \"personalLoan\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personalLoan\" is missing and does not have an android:defaultValue")
            }

            return UpdateVatCardSplashScreenArgs(__personalLoan)
        }
    }
}
