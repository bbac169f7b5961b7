/*
 * Holds one required navigation argument, an InsuranceDetail, and rebuilds it from a Bundle under
 * the key "insuranceDetail". Equality, hashing and toString all depend on that single value.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import fr.melvania.android.model.InsuranceDetail

import java.io.Serializable

public class InsuranceDetailArgs(
    public val insuranceDetail: InsuranceDetail
) : NavArgs {
    public override fun toString(): String {
        return "InsuranceDetailArgs(insuranceDetail=$insuranceDetail)"
    }

    public override fun hashCode(): Int {
        return insuranceDetail.hashCode()
    }

    /**
     * Two instances are equal exactly when their InsuranceDetail values are equal, which matches
     * hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsuranceDetailArgs) return false

        if (insuranceDetail != other.insuranceDetail) return false

        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InsuranceDetailArgs {
            // Points the bundle at this class's loader so the stored Parcelable or Serializable
            // value can be unmarshalled.
            bundle.classLoader = InsuranceDetailArgs::class.java.classLoader
            val __insuranceDetail : InsuranceDetail?
            if (bundle.containsKey("insuranceDetail")) {
                // This check guards the untyped Bundle.get cast; a type that is neither Parcelable
                // nor Serializable cannot be read back, so it raises
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(InsuranceDetail::class.java) ||
                                Serializable::class.java.isAssignableFrom(InsuranceDetail::class.java)
                ) {
                    // A key that is present but holds null is rejected, because the argument is
                    // non-null.
                    __insuranceDetail = bundle.get("insuranceDetail") as InsuranceDetail?
                    if (__insuranceDetail == null) {
                        throw IllegalArgumentException("Argument \"insuranceDetail\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                                    InsuranceDetail::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key throws because there is no default value to use.
                throw IllegalArgumentException("Required argument \"insuranceDetail\" is missing and does not have an android:defaultValue")
            }

            return InsuranceDetailArgs(insuranceDetail = __insuranceDetail)
        }
    }
}
