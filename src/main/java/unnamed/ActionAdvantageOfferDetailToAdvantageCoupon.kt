package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.model.advantage.Offer

/**
 * From an offer's detail to its coupon: the offer, the coupon image and the universe.
 */
data class ActionAdvantageOfferDetailToAdvantageCoupon(val offer: Offer, val coupon: String, val universe: String?) : NavDirections {
    override fun getActionId(): Int = R.id.action_advantageOfferDetail_to_advantageCoupon

    override fun getArguments(): Bundle = Bundle().apply {
        putParcelable("offer", offer)
        putString("coupon", coupon)
        putString("universe", universe)
    }
}
