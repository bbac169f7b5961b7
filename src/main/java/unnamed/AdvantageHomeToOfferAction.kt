package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * From the advantages home to an offer's detail, with the offer's id.
 */
data class AdvantageHomeToOfferAction(val offerId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_advantageHome_to_advantageOfferDetail

    override fun getArguments(): Bundle = Bundle().apply { putString("offerId", offerId) }
}
