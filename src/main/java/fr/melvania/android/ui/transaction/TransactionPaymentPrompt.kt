/*
 * Shows a transaction and lets the user refuse or accept it through the activity-scoped
 * MastercardTransactionHandler. Cancel calls requestTransaction with the refuse action and
 * handler. OK calls submitTransaction with the request action and handler. Each call gets the
 * transaction, the activity, the context and this fragment, so any later navigation or callback
 * depends on this fragment still being attached.
 */
package fr.melvania.android.ui.transaction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import unnamed.TrackedDialogFragment
import unnamed.BottomSheetType
import unnamed.MastercardTransactionHandler
import unnamed.MastercardTransactionPromptBinding
import unnamed.RefuseTransactionAction
import unnamed.RefuseTransactionHandler
import unnamed.RequestTransactionAction
import unnamed.RequestTransactionHandler
import unnamed.TransactionPaymentPromptArgs
import unnamed.setOnSafeClickListener
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

/**
 * Transaction payment prompt.
 *
 * @constructor Create empty Transaction payment prompt
 */
class TransactionPaymentPrompt
    : TrackedDialogFragment<MastercardTransactionPromptBinding>(R.layout.mastercard_transaction_prompt, BottomSheetType.VALIDATION_PAIEMENT_INFOS) {

    // Must be injected before the first click reads viewModel, since the lazy delegate calls this
    // factory then.
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    // Activity scope lets other fragments of the same activity share this handler instance.
    private val viewModel: MastercardTransactionHandler by activityViewModels { viewModelFactory }

    private val navArgs: TransactionPaymentPromptArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val transaction = navArgs.transaction
        binding!!.transaction = transaction

        binding!!.btTransactionPaymentPromptCancel.setOnSafeClickListener {
            // requireActivity and requireContext are evaluated at click time and throw if the
            // fragment is detached by then.
            viewModel.requestTransaction(transaction, requireActivity(), requireContext(), RefuseTransactionAction(transaction, this), RefuseTransactionHandler(transaction, this))
        }
        binding!!.btTransactionPaymentPromptOk.setOnSafeClickListener {
            viewModel.submitTransaction(transaction, requireActivity(), requireContext(), RequestTransactionAction(transaction, this), RequestTransactionHandler(transaction, this))
        }
    }
}
