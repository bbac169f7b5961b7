/*
 * Shows a failed transaction in a dialog built from the mastercard_transaction_detail_fail layout.
 * It reads the transaction from navigation arguments, and its single button pops back up the
 * navigation stack.
 */
package fr.melvania.android.ui.transaction

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import unnamed.TrackedDialogFragment
import unnamed.BottomSheetType
import unnamed.MastercardTransactionDetailBinding
import unnamed.TransactionPaymentErrorArgs
import unnamed.setOnSafeClickListener

/**
 * Transaction payment error.
 *
 * @constructor Create empty Transaction payment error
 */
class TransactionPaymentError
    : TrackedDialogFragment<MastercardTransactionDetailBinding>(R.layout.mastercard_transaction_detail_fail, BottomSheetType.VALIDATION_PAIEMENT_FAIL) {

    // Reads the generated arguments class lazily from the fragment's arguments; the destination
    // must be reached with a transaction argument.
    private val navArgs: TransactionPaymentErrorArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.setTransaction(navArgs.transaction)

        binding!!.button.setOnSafeClickListener { findNavController().navigateUp() }
    }
}
