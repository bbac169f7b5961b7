package unnamed

/** WorkManager's network type under its short name. */
enum class id4 { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
