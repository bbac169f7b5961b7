/*
 * Decides whether work that needs an unmetered network has to wait. A spec qualifies by its
 * required network type, and the tracked network state holds it back while the network is
 * disconnected or metered.
 */
package unnamed

import android.os.Build

class NetworkUnmeteredConstraint(tracker: ConstraintTracker) : ConstraintController2<WorkNetworkState>(tracker) {
    val constraintId = 7

    override fun a(): Int = constraintId

    override fun hasConstraint(s: ConstrainedWorkSpec): Boolean {
        return when (s.constraints.requiredNetworkType) {
            WorkNetworkType.UNMETERED -> true
            // Temporarily unmetered counts only on API 30 and above.
            WorkNetworkType.TEMPORARILY_UNMETERED -> Build.VERSION.SDK_INT >= 30
            else -> false
        }
    }

    override fun isConstrained(value: WorkNetworkState) = !value.isConnected || value.isMetered
}
