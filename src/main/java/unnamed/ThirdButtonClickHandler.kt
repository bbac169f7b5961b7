/*
 * On a click, runs the dialog's optional tertiary action with the navigation controller and the
 * dialog's tracking service. It then dismisses the dialog even when no action is set.
 */
package unnamed

import android.view.View

class ThirdButtonClickHandler(
    private val dialog: WarningBottomDialog,
    private val navController: androidx.navigation.NavController,
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        val dialog = dialog
        val params = dialog.params
        val action = params.tertiaryAction
        action?.invoke(navController, dialog.trackingService)
        dialog.dismiss()
    }
}
