package fr.melvania.android.ui

import androidx.appcompat.app.AlertDialog
import unnamed.AccountDetailsAction
import unnamed.safeNavigate

class DialogDismissAndOpenAccountAlt(
    private val dialog: AlertDialog,
    private val selection: ExpensesSpreadingPeriodSelection
) : () -> Unit {
    /**
     * Closes the dialog, then opens the spreading's failure screen for the account in this
     * screen's arguments.
     */
    override fun invoke() {
        dialog.dismiss()
        
        selection.navController.safeNavigate(
            AccountDetailsAction(selection.navArgsLazy.value.account)
        )
    }
}
