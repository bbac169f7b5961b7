package unnamed

/** WorkManager's network state under its short name: connected ([a]) and metered ([c]). */
class ed4(val a: Boolean, val c: Boolean)
