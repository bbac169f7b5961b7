/*
 * Gives an iterator over a view's direct children, or null when the view is null or not a
 * ViewGroup.
 */
package unnamed

import androidx.core.view.children
import android.view.View
import android.view.ViewGroup

object ViewDescendantsFunction : (View?) -> Iterator<View>? {
    override fun invoke(view: View?): Iterator<View>? {
        val v = view as? ViewGroup
        return v?.let { it.children.iterator() }
    }

}
