/*
 * Callback that ignores the view and, when a navigation controller is given, calls navigateWithArg
 * with R.id.navigation. It does nothing when the controller is null.
 */
package unnamed

import android.view.View
import androidx.navigation.NavController

object BindingCallback : Function2<View, NavController?, Unit> {
    override fun invoke(v: View, navController: NavController?) {
        navController?.let { AppUtils2.navigateWithArg(R.id.navigation, it) }
    }
}
