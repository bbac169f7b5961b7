/*
 * Handles the boolean outcome of an advantage account transfer: success runs the done callback,
 * while failure dismisses any loading dialog and navigates away with the screen's unsubscribing
 * flag.
 */
package unnamed

import fr.melvania.android.ui.advantage.AdvantageAccountTransfer

class AdvantageTransferCallback(
    @JvmField val onDone: () -> Unit,
    @JvmField val it: AdvantageAccountTransfer
) : LambdaBase(1), (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            onDone.invoke()
        } else {
            val dialog = it.loadingDialog
            dialog?.dismiss()
            val navController = it.navController
            val navigationFlag = it.uiState.unsubscribing
            NavigationHelper.navigate(navController, AdvantageTransferDirections(navigationFlag))
        }
    }
}
