package fr.melvania.android.ui

import androidx.appcompat.app.AlertDialog
import unnamed.AccountOverviewAction
import unnamed.safeNavigate

class DialogDismissAndOpenAccount(
    private val dialog: AlertDialog,
    private val selection: ExpensesSpreadingPeriodSelection
) : () -> Unit {
    /**
     * Closes the dialog, then opens the spreading's success screen for the account in this
     * screen's arguments.
     */
    override fun invoke() {
        dialog.dismiss()

        selection.navController.safeNavigate(
            AccountOverviewAction(selection.navArgsLazy.value.account)
        )
    }
}
