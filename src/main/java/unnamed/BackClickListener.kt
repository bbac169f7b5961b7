package unnamed

import android.view.View
import androidx.navigation.d

/** Goes up one screen. */
class BackClickListener(private val navController: d) : View.OnClickListener {
    override fun onClick(view: View) {
        navController.navigateUp()
    }
}
