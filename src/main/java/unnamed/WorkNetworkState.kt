package unnamed

/** WorkManager's network state: connected ([isConnected]) and metered ([isMetered]). */
class WorkNetworkState(val isConnected: Boolean, val isMetered: Boolean)
