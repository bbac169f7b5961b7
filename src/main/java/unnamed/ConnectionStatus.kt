package unnamed

/** The network as a constraint tracker holds it (WorkManager's NetworkState): connected, and usable (validated). */
class ConnectionStatus(val isConnected: Boolean, val isUsable: Boolean)
