package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.ui.transaction.TransactionPaymentPrompt

/** The authorisation failed: the prompt opens the error screen with the transaction. */
class RequestTransactionHandler(val transaction: MastercardTransaction, val prompt: TransactionPaymentPrompt) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger2.e(error, "Failed to authorize transaction ${transaction.transactionId}")
        prompt.findNavController().navigate(R.id.actionTransactionPaymentPromptToTransactionPaymentError, bundleOf("transaction" to transaction))
    }
}
