package unnamed

import android.content.Context
import fr.melvania.android.model.DigitalCard

/** Takes the wallet card that a payment goes through, found for the card that the payment carries: it is logged. */
class PaymentHandler(
    private val viewModel: CpayTransactionViewModel,
    private val context: Context
) : (DigitalCard.ValidDigitalCard) -> Unit {
    override fun invoke(card: DigitalCard.ValidDigitalCard) {
        Logger.debug("Digital transaction card ${card.id} (${card.status}) for ${viewModel.cardData.value?.uniqueID()}")
    }
}
