package unnamed

/** WorkManager's network type. */
enum class WorkNetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
