/*
 * Shows a successful transaction, taken from navigation arguments, in a dialog built from the
 * mastercard_transaction_success layout. Its action button closes it by navigating up.
 */
package fr.melvania.android.ui.transaction

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import unnamed.TrackedDialogFragment
import unnamed.BottomSheetType
import unnamed.MastercardTransactionBinding
import unnamed.TransactionPaymentSuccessArgs
import unnamed.setOnSafeClickListener

/**
 * Transaction payment success.
 *
 * @constructor Create empty Transaction payment success
 */
class TransactionPaymentSuccess
    : TrackedDialogFragment<MastercardTransactionBinding>(R.layout.mastercard_transaction_success, BottomSheetType.VALIDATION_PAIEMENT_SUCCESS) {

    private val navArgs: TransactionPaymentSuccessArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.transaction = navArgs.transaction
        // Navigating up returns to the previous destination on the back stack rather than to any
        // fixed screen.
        binding!!.actionButton.setOnSafeClickListener { findNavController().navigateUp() }
    }
}
