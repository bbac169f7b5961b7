/*
 * Click callback for a transaction row. It builds TransactionDetailsDirections from the captured
 * transaction details and navigates with NavigationHelper.navigateSafely on the given
 * NavController.
 */
package fr.melvania.android.ui

import android.view.View
import androidx.navigation.NavController
import fr.melvania.android.model.TransactionDetails
import unnamed.NavigationHelper
import unnamed.TransactionDetailsDirections

class TransactionDetailsClickListener(
    private val navController: NavController,
    private val transactionDetails: TransactionDetails
) : (View) -> Unit {
    override fun invoke(view: View) {
        val args = TransactionDetailsDirections(transactionDetails)
        NavigationHelper.navigateSafely(navController, args)
    }
}
