package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.model.UpdateVatCardResponse

/** From the VAT card update's splash to the bank's card page, with the request that opens it. */
class VatCardReturnArgs(private val cardRequest: UpdateVatCardResponse) : NavDirections {
    override fun getActionId(): Int = R.id.action_updateVatCardSplashScreen_to_updateVatCardWebview

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("cardRequest", cardRequest) }
}
