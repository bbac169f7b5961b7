package unnamed

import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.ui.transaction.TransactionPaymentPrompt

/** The payment authorised: the prompt opens the success screen with the transaction. */
internal class RequestTransactionAction(private val transaction: MastercardTransaction, private val prompt: TransactionPaymentPrompt) : () -> Unit {
    override fun invoke() {
        Logger2.info("Transaction authorize OK")
        prompt.findNavController().safeNavigate(TransactionPaymentSuccessAction(transaction))
    }
}
