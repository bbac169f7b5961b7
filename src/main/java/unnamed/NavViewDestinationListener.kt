package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Selects the bottom navigation's item of each destination that the controller shows; once the
 * view is gone, it stops listening.
 */
class NavViewDestinationListener(
    private val navViewRef: WeakReference<out NavigationBarView>,
    private val navController: NavController
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val navView = navViewRef.get()
        if (navView == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        if (navView.menu.findItem(destination.id) != null) {
            navView.setSelectedItemId(destination.id)
        }
    }
}
