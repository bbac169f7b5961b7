/*
 * Error callback that logs the failed cashback transfer with its throwable, then runs the failure
 * navigation action.
 */
package unnamed

import fr.melvania.android.ui.advantage.NavigateToFailureAction

class AdvantageCashbackErrorHandler(private val callback: NavigateToFailureAction) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger2.tree.error(throwable, "Cpay Advantage cashback transfer failed")
        callback()
    }
}
