package unnamed

import android.os.Build

class NetworkUnmeteredConstraint(tracker: ql0) : ml0<WorkNetworkState>(tracker) {
    val constraintId = 7

    override fun a(): Int = constraintId

    override fun b(s: s77): Boolean {
        return when (s.j.a) {
            WorkNetworkType.UNMETERED -> true
            // TEMPORARILY_UNMETERED only counts on SDK 30 and above; older devices get false.
            WorkNetworkType.TEMPORARILY_UNMETERED -> Build.VERSION.SDK_INT >= 30
            else -> false
        }
    }

    override fun c(value: WorkNetworkState) = !value.isConnected || value.isMetered
}
