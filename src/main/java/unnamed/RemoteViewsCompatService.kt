package unnamed

import android.view.View

/** Asks for a redraw of a view whose render nodes moved, without re-recording it. */
object RemoteViewsCompatService {
    fun invalidateDescendants(view: View) {
        val parent = view.parent
        if (parent != null) parent.onDescendantInvalidated(view, view) else view.invalidate()
    }
}
