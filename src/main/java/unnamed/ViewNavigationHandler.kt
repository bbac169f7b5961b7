package unnamed

import android.view.View

/**
 * Navigates with the directions built from the given view.
 * @param navController the navigation object to use.
 */
class ViewNavigationHandler(private val navController: androidx.navigation.d) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Builds fresh directions from the view and tag_destination on every invocation.
        NavigationHelper.navigate(navController, MiscHelpers.createActionDirections(view, "it", R.id.tag_destination))
    }
}
