/*
 * Runs the dialog's secondary action with the nav controller when one is set, then always
 * dismisses the dialog.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavController

class SecondaryButtonClickHandler(
    private val dialog: WarningBottomDialog,
    private val navController: NavController
) : Lambda<Unit>(1), UnaryFunction<View, Unit> {

    override fun invoke(p1: View) {
        dialog.params.secondaryAction?.invoke(navController)
        dialog.dismiss()
    }
}
