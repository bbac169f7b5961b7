package unnamed

import fr.melvania.android.ui.advantage.AdvantageAccountTransfer

class AdvantageTransferCallback(
    @JvmField val onDone: lq2<Unit>,
    @JvmField val it: AdvantageAccountTransfer
) : bl3(1), nq2<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // Success only runs onDone. Failure first dismisses any open dialog, then navigates using
        // the current navigation flag.
        if (success) {
            onDone.invoke()
        } else {
            val dialog = it.dialog
            dialog?.dismiss()
            val navController = it.getNavController()
            val navigationFlag = it.getUiState().navigationFlag
            NavigationHelper.navigate(navController, AdvantageTransferDirections(navigationFlag))
        }
    }
}
