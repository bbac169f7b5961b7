/*
 * Reads a NavController from a view's nav-controller tag. The tag may be a weak reference, which
 * gives null once cleared, or a direct controller; any other tag gives null.
 */
package unnamed

import android.view.View
import androidx.navigation.NavController
import java.lang.ref.WeakReference

object NavControllerFinder : Function1<View, NavController?> {
    override fun invoke(view: View): NavController? {
            val tag: WeakReference<NavController>? = view.getTag(R.id.nav_controller_view_tag) as? WeakReference<NavController>
            return if (tag != null) {
                tag.get()
            } else {
                view.getTag(R.id.nav_controller_view_tag) as? NavController
            }
        
    }
}
