/*
 * Failure handler for saving and submitting an expenses spreading request: it logs the error, runs
 * the failure callback, then clears the checked ids.
 */
package unnamed

import fr.melvania.android.ui.DialogDismissAndOpenAccountAlt

class ExpensesSpreadingSubmitFailure(
    onFailure: DialogDismissAndOpenAccountAlt,
    @JvmField val viewModel: ExpensesViewModel
) : LambdaBase(1), (Throwable) -> Unit {
    @JvmField
    val onFailure: () -> Unit = onFailure

    override fun invoke(e: Throwable) {
        val list = emptyList<String>()
        LogTree.a.e(e, "save & submit expenses spreading request failed")
        onFailure.invoke()
        viewModel.setCheckedIds(list)
    }
}
