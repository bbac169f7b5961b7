/*
 * Reports whether the app process is at least resumed. It also reports whether the device maker is
 * outside a fixed three-name list.
 */
package unnamed

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

object DeviceLifecycle {
    fun isResumed(): Boolean {
        ProcessLifecycleOwner.get().let {
            return it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
    }

    /**
     * The comparison ignores case, and the value is computed once when the object first loads.
     */
    val isStandardDevice = listOf("xiaomi", "oneplus", "realme").none { it.equals(Build.MANUFACTURER, true) }
}
