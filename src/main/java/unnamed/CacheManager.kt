package unnamed

import java.io.File

/**
 * Holds the folder where the rendered pages are cached (CacheBitmapWriteJob writes each page there).
 */
class CacheManager(@JvmField val cacheDir: File)
