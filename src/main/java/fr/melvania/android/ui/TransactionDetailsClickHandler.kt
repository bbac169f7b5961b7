/*
 * Click handler that ignores the clicked view and opens the details screen for the transaction
 * details it was built with, via safeNavigate.
 */
package fr.melvania.android.ui

import android.view.View
import androidx.navigation.NavController
import fr.melvania.android.model.TransactionDetails
import unnamed.TransactionDetailsAction2
import unnamed.safeNavigate

class TransactionDetailsClickHandler(
    private val navController: NavController,
    private val details: TransactionDetails
) : (View) -> Unit {
    override fun invoke(view: View) {
        navController.safeNavigate(
            TransactionDetailsAction2(
                details
            )
        )
    }
}
