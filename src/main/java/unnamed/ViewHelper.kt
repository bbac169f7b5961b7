package unnamed

import android.view.View
import java.util.WeakHashMap

/** Makes a view that is handed in ready for the screen: it is laid out again once attached. */
object ViewHelper {
    /** The property animators of the views that have one (ViewCompat's animator map). */
    @JvmField
    val animators = WeakHashMap<View, ViewAnimation>()

    fun process(view: View?) {
        view?.requestLayout()
    }
}
