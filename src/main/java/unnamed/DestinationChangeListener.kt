package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import fr.melvania.android.ui.AppActivity

/**
 * Shows the bottom navigation on the destinations that it lists, and hides it on the others.
 */
class DestinationChangeListener(private val activity: AppActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val navView = activity.binding().navView
        navView.visibility = if (navView.menu.findItem(destination.id) != null) View.VISIBLE else View.GONE
    }
}
