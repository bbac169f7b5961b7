/*
 * Runs action only when at least 1000 ms of elapsedRealtime have passed since the last accepted
 * click; ignored clicks don't reset the timer.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(val action: (View) -> Unit) : View.OnClickListener {
    var lastClickTime = 0L
    val intervalMs = 1000

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) return
        lastClickTime = SystemClock.elapsedRealtime()
        action(view)
    }
}
