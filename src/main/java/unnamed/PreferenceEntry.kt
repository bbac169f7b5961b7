package unnamed

/** A named id that an IdRegistry keeps. */
class PreferenceEntry(val key: String, val value: Long?)
