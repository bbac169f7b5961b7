/*
 * Handles a failed refusal of a transaction. It logs the error with the transaction id, shows the
 * localized message as a long toast, then pops the prompt's back stack.
 */
package unnamed

import android.widget.Toast
import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.ui.transaction.TransactionPaymentPrompt

class RefuseTransactionHandler(val transaction: MastercardTransaction, val prompt: TransactionPaymentPrompt) : (Throwable) -> Unit {
  override fun invoke(input: Throwable) {
    val error = input as Throwable
    Logger2.e(error, "Failed to refuse transaction ${transaction.transactionId}")
    // requireContext throws if the prompt fragment is no longer attached, so this must run while
    // the fragment is still attached.
    Toast.makeText(prompt.requireContext(), error.localizedMessage, Toast.LENGTH_LONG).show()
    NavigationHelper.findNavController(prompt).popBackStack()
  }
}
