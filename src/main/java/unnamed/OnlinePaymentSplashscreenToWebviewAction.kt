/*
 * Navigation directions that carry a card check response from the online payment splash screen to
 * the web view destination. getArguments packs the response into a Bundle under the key
 * cardCheckResponse. Equality and hashing depend only on that response, so two actions with equal
 * responses are interchangeable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.OnlinePaymentCardCheckResponse
import androidx.navigation.NavDirections
import java.io.Serializable

class OnlinePaymentSplashscreenToWebviewAction(cardCheckResponse: OnlinePaymentCardCheckResponse) : NavDirections {
    @JvmField val cardCheckResponse = cardCheckResponse
    override fun getActionId(): Int {
        return R.id.action_onlinePaymentSplashscreen_to_onlinePaymentWebview
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The checks run on the declared class, not on the instance: Parcelable is preferred and
        // Serializable is the fallback. If the class implements neither, every call throws.
        if (Parcelable::class.java.isAssignableFrom(OnlinePaymentCardCheckResponse::class.java)) {
            result.putParcelable("cardCheckResponse", cardCheckResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlinePaymentCardCheckResponse::class.java)) { 
            result.putSerializable("cardCheckResponse", cardCheckResponse as Serializable)
        } else {
            throw UnsupportedOperationException(OnlinePaymentCardCheckResponse::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlinePaymentSplashscreenToWebviewAction) return false
        val that = other
        return cardCheckResponse == that.cardCheckResponse
    }

    public override fun hashCode(): Int {
        return cardCheckResponse.hashCode()
    }

    /**
     * The printed name differs from this class's own name.
     */
    override fun toString(): String {
        return "ActionOnlinePaymentSplashscreenToOnlinePaymentWebview(" + "cardCheckResponse=" + cardCheckResponse + ")"
    }
}
