package unnamed

import android.view.View
import android.view.ViewTreeObserver

class PreDrawListener(private val impl: LaunchScreen.Impl, private val view: View) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Drawing is held back while the condition asks to wait.
        if (impl.condition.shouldKeepOnScreen()) {
            // Returning false cancels this frame's draw.
            return false
        }
        // Removed once waiting ends, so later frames draw without checking.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }

}
