/*
 * Shows the account overview, with no account, through the owner's solvency provider; without
 * owner, provider or controller it does nothing.
 */
package unnamed

import android.view.View

import androidx.navigation.d

class NavigationListener(val owner: AppFeatureProvider?) : Function2<View, d?, Unit> {

    override fun invoke(view: View, navController: d?) {
        owner?.solvencyFeatureProvider?.showAccountOverview(navController ?: return, null)
    }
}
