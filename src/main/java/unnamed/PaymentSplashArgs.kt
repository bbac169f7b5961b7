package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.CardType
import java.time.LocalDate

/**
 * The arguments that the card form hands to the payment's splash ([CardPaymentRequest]), under the
 * names that the splash reads: the card's number, cryptogram and expiry, and its type.
 */
data class PaymentSplashArgs(
    val referenceNumber: String,
    val statusMessage: String,
    val paymentDate: LocalDate,
    val cardType: CardType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSplashArgs = PaymentSplashArgs(
            bundle.getString("cardNumber")!!,
            bundle.getString("cardCVV")!!,
            bundle.getSerializable("cardExpiryDate") as LocalDate,
            bundle.getSerializable("cardType") as CardType
        )
    }
}
