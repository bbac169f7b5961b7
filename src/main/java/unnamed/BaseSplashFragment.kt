package unnamed

import androidx.navigation.NavController

/**
 * A splash that waits on a request and routes on its result: the system back leaves it the way
 * [configureNavigation] says.
 */
abstract class BaseSplashFragment : BaseNavigationFragment() {

    abstract fun configureNavigation(navController: NavController)

    override fun onNavigateBack(navController: NavController) = configureNavigation(navController)
}
