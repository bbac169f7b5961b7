package unnamed

import android.view.View

class ThirdButtonClickHandler(
    private val dialog: WarningBottomDialog,
    private val navController: androidx.navigation.d,
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        val dialog = dialog
        val params = dialog.params
        val action = params.onThirdButton
        // The action runs before dismiss, while the dialog still supplies the tracking service.
        action(navController, dialog.getTrackingService())
        dialog.dismiss()
    }
}
