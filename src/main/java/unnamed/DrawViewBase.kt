package unnamed

import android.content.Context
import android.view.ViewGroup

/** A container of drawn child views (SuppressedDrawView's base), written from its caller: it lays out nothing itself. */
open class DrawViewBase(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }
}
