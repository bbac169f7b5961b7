/*
 * Handles a loaded eligibility result: it logs success, then closes the dialog and forwards the
 * result unless spreading is still in progress.
 */
package unnamed

import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.EligibilityWarningType

class ExpensesSpreadingCallback(
    val dialog: androidx.appcompat.app.AlertDialog,
    val callback: (Eligibility) -> Unit,
) : (Eligibility) -> Unit {
    override fun invoke(eligibility: Eligibility) {
        Logger2.log("load Expenses Spreading Eligibility success")
        // A null warning also counts as not in progress. While spreading is in progress, the
        // dialog stays open and callback is not called.
        if (eligibility.warning?.type != EligibilityWarningType.SPREADING_EXPENSES_IN_PROGRESS) {
            dialog.dismiss()
            callback.invoke(eligibility)
        }
    }
}
