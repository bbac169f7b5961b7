package unnamed

import java.io.File

/** A cache entry read back: its data file, its expiry and its metadata. */
class CacheEntry(
    @JvmField val file: File,
    @JvmField val expiry: Expiry,
    @JvmField val metadata: Map<String, String>?
)
