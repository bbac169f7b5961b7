package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.R
import fr.melvania.android.model.CardType
import java.time.LocalDate

/** The payment by the card filled in: its cryptogram, number, expiry and type, to the payment's splash. */
class CardPaymentRequest(
    private val cardCVV: String,
    private val cardNumber: String,
    private val cardExpiryDate: LocalDate,
    private val cardType: CardType
) : NavDirections {
    override fun getActionId(): Int = R.id.action_card_filling_to_splashscreen

    override fun getArguments(): Bundle = Bundle().apply {
        putString("cardCVV", cardCVV)
        putString("cardNumber", cardNumber)
        putSerializable("cardExpiryDate", cardExpiryDate)
        putSerializable("cardType", cardType)
    }
}
