package unnamed

import android.widget.Toast
import androidx.navigation.NavController

/**
 * A splash that requests, then routes on: the system back and a failed request both go back to the
 * details that opened it, through [navigateBackToDetails].
 */
abstract class BaseSplashScreen : BaseNavigationFragment() {

    abstract fun navigateBackToDetails(navController: NavController)

    override fun onNavigateBack(navController: NavController) = navigateBackToDetails(navController)

    /** A failed request is told in a message, then the splash leaves. */
    fun displayError(error: Boolean) {
        if (!error) return
        Toast.makeText(requireContext(), R.string.splash_request_error, Toast.LENGTH_LONG).show()
        navigateBackToDetails(androidx.navigation.fragment.NavHostFragment.findNavController(this))
    }
}
