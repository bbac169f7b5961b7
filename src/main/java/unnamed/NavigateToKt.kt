package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.d

/** Navigates by the directions, when the current destination knows them. */
fun d.navigateTo(directions: NavDirections) = NavigationHelper.navigateSafely(this, directions)

/** Navigates by the action or destination that the clicked view's id names, when the graph knows it. */
fun d.navigateTo(view: View) = navigateTo(ActionOnlyNavDirections(view.id))

/** Opens the address that the clicked view carries as its tag, in the phone's browser. */
fun d.navigateToUri(view: View) {
    (view.tag as? String)?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}
