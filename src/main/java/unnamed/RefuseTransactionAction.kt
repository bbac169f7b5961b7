/*
 * Callback for refusing a transaction: it logs the event, finds the navigation controller from the
 * payment prompt fragment, and navigates to the refusal destination built from the transaction.
 * findNavController throws IllegalStateException when the prompt is not hosted in a navigation
 * host.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.ui.transaction.TransactionPaymentPrompt

internal class RefuseTransactionAction(private val transaction: MastercardTransaction, private val prompt: TransactionPaymentPrompt) : () -> Unit {

    override fun invoke() {
        Logger2.info("Transaction refuse OK")
        val navController = prompt.findNavController()
        navController.safeNavigate(RefuseTransactionNavigation(transaction))
    }
}
