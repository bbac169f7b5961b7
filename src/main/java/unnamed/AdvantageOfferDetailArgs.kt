/*
 * Navigation arguments carrying one required offer id, with value equality on that id and a
 * factory that reads it from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class AdvantageOfferDetailArgs(
    @JvmField val offerId: String,
) : NavArgs {

    /**
     * Two args are equal only when both are this type and their offer ids match, which keeps
     * equality consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdvantageOfferDetailArgs) {
            return false
        }
        if (offerId != other.offerId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = offerId.hashCode()

    override fun toString(): String = "AdvantageOfferDetailArgs(offerId=$offerId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvantageOfferDetailArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = AdvantageOfferDetailArgs::class.java.classLoader
            val offerId: String?
            if (bundle.containsKey("offerId")) {
                offerId = bundle.getString("offerId")
                if (offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return AdvantageOfferDetailArgs(
                offerId
            )
        }
    }
}
