package unnamed

import android.view.View
import androidx.navigation.NavController

/**
 * A navigation click: 0 goes on from the DTS transfer's selection to its review; a count above 0
 * goes back by popping that many screens.
 */
class NavControllerClickListener(private val navController: NavController, private val count: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (count == 0) navController.navigate(R.id.action_dtsTransferSelection_to_dtsTransferResult)
        repeat(count) { navController.popBackStack() }
    }
}
