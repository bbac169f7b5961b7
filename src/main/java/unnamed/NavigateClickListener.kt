package unnamed

import android.view.View
import androidx.navigation.d

/** Closes the screen: pops it off the back stack (kind 2) or goes up (any other kind). */
class NavigateClickListener(private val navController: d, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 2) navController.popBackStack() else navController.navigateUp()
    }
}
