package unnamed

import android.view.View
import androidx.navigation.NavController

/** A toolbar's navigation click: goes back by popping the given number of screens. */
class NavControllerClickListener(private val navController: NavController, private val count: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        repeat(count) { navController.popBackStack() }
    }
}
