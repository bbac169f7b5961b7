/*
 * Click handler that builds directions for the global loan-list action from the clicked view and
 * navigates the stored controller with them.
 */
package unnamed

import android.view.View

class NavigateOnClickLambda(val navController: androidx.navigation.d) : UnaryFunction<View, Unit> {
    override fun invoke(view: View) {
        val navDirections = MiscHelpers.createActionDirections(view, "it", R.id.action_global_to_loanList)
        NavigationHelper.navigate(navController, navDirections)
    }
}
