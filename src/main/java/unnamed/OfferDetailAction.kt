package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

public class OfferDetailAction(
    public val offerId: String,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_advantage_overview_to_advantage_offer_detail

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("offerId", this.offerId)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || javaClass != other.javaClass) return false

        other as OfferDetailAction
        if (this.offerId != other.offerId) return false

        return true
    }

    public override fun hashCode(): Int = this.offerId.hashCode()

    public override fun toString(): String = buildString {
        append("ActionAdvantageOverviewToAdvantageOfferDetail(offerId=")
        append(this@OfferDetailAction.offerId)
        append(')')
    }
}
