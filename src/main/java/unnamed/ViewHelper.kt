package unnamed

import android.view.View

/** Makes a view that is handed in ready for the screen: it is laid out again once attached. */
object ViewHelper {
    fun process(view: View?) {
        view?.requestLayout()
    }
}
