/*
 * Shows a pending payment dialog for the transaction passed in navigation arguments. Cancel
 * navigates up, and OK moves to the prompt destination with the same transaction. When the
 * fragment's arguments carry the status-bar notification origin, it skips the choice and moves to
 * the prompt as soon as the view is created.
 */
package fr.melvania.android.ui.transaction

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import unnamed.ActionTransactionPaymentHomeToTransactionPaymentPrompt
import unnamed.TrackedDialogFragment
import unnamed.BaseFaqBinding
import unnamed.BottomSheetType
import unnamed.TransactionPaymentHomeArgs
import unnamed.safeNavigate
import unnamed.setOnSafeClickListener

/**
 * Transaction payment home.
 *
 * @constructor Create empty Transaction payment home
 */
class TransactionPaymentHome
    : TrackedDialogFragment<BaseFaqBinding>(R.layout.transaction_payment_home, BottomSheetType.VALIDATION_PAIEMENT_PENDING) {

    private val navArgs: TransactionPaymentHomeArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val transaction = navArgs.transaction

        // Opened from a status bar notification: go straight to the prompt
        val origin = arguments?.getString("NOTIFICATION_ORIGIN")
        // Only the exact string NOTIFICATION_ORIGIN_STATUS_BAR forwards. A null origin or any
        // other value leaves the dialog showing. Since this check runs on every onViewCreated and
        // arguments persist, a rebuilt view with that origin forwards again.
        when (origin) {
            "NOTIFICATION_ORIGIN_STATUS_BAR" -> {
                view.findNavController().safeNavigate(ActionTransactionPaymentHomeToTransactionPaymentPrompt(transaction))
            }
            else -> {
                // Do nothing
            }
        }

        binding!!.btTransactionPaymentHomeCancel.setOnSafeClickListener { it.findNavController().navigateUp() }
        // Takes the same action as the notification path, so both routes reach the prompt with an
        // identical transaction argument.
        binding!!.btTransactionPaymentHomeOk.setOnSafeClickListener { it.findNavController().safeNavigate(ActionTransactionPaymentHomeToTransactionPaymentPrompt(transaction)) }
    }

}
