package unnamed

import android.view.View
import androidx.navigation.NavController

class SecondaryButtonClickHandler(
    private val dialog: WarningBottomDialog,
    private val navController: NavController
) : Lambda(1), UnaryFunction<View, Unit> {

    override fun invoke(p1: View) {
        // The secondary action runs before the dialog is dismissed.
        dialog.params.onSecondaryButton.invoke(navController)
        dialog.dismiss()
    }
}
