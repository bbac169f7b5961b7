/*
 * Rebuilds navigation arguments, an Offer, a coupon string and an optional universe, from a
 * Bundle. fromBundle reads the keys in order and throws IllegalArgumentException at the first
 * missing key or disallowed null, so a partial bundle never produces an object.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.melvania.android.model.advantage.Offer
import java.io.Serializable

data class AdvantageOfferCouponArgs(
    val offer: Offer,
    val coupon: String,
    val universe: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvantageOfferCouponArgs {
            // Set before any read so that the Offer stored in the bundle is unmarshalled with this
            // class's loader.
            bundle.classLoader = AdvantageOfferCouponArgs::class.java.classLoader
            val __offer : Offer?
            if (!bundle.containsKey("offer")) {
                throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
            }
            // Throws UnsupportedOperationException if Offer is neither Parcelable nor
            // Serializable, and does so before the value is read.
            if (!Parcelable::class.java.isAssignableFrom(Offer::class.java) &&
                !Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                throw UnsupportedOperationException(Offer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Reads with the untyped get and a cast, which works for either kind of Offer.
            __offer = bundle.get("offer") as Offer?
            if (__offer == null) {
                throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was " +
                        "passed a null value.")
            }
            val __coupon : String?
            if (bundle.containsKey("coupon")) {
                __coupon = bundle.getString("coupon")
                if (__coupon == null) {
                    throw IllegalArgumentException("Argument \"coupon\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coupon\" is missing and does not have an android:defaultValue")
            }
            // Unlike coupon, universe must be present but may hold null: a bundle that maps
            // universe to null gives universe = null, while a bundle without the key throws.
            val __universe : String?
            if (bundle.containsKey("universe")) {
                __universe = bundle.getString("universe")
            } else {
                throw IllegalArgumentException("Required argument \"universe\" is missing and does not have an android:defaultValue")
            }
            return AdvantageOfferCouponArgs(__offer, __coupon, __universe)
        }
    }
}
