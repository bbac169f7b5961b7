package unnamed

import java.io.File
import java.security.MessageDigest

/**
 * Where the file cache keeps an entry and its metadata: under the application's cache directory,
 * in [rootDirName]/cacheName, named by the SHA-256 of the key.
 */
class CacheFileManager {
    @JvmField
    var rootDirName: String = ""

    fun entryLocation(cacheName: String, cacheKey: String): String? {
        val cacheDir = ServiceLocator.Holder.instance.deviceInfoService.applicationCacheDir() ?: return null
        if (!isValidKey(cacheName, cacheKey)) return null
        return File(cacheDir, "$rootDirName${File.separator}$cacheName${File.separator}${hash(cacheKey)}").path
    }

    fun metadataLocation(cacheName: String, cacheKey: String): String? {
        return entryLocation(cacheName, cacheKey)?.let { it + "_metadata.txt" }
    }

    companion object {
        @JvmStatic
        fun isValidKey(cacheName: String?, cacheKey: String?): Boolean =
            !cacheName.isNullOrBlank() && !cacheKey.isNullOrBlank()

        private fun hash(key: String): String =
            MessageDigest.getInstance("SHA-256").digest(key.toByteArray(kotlin.text.Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }
}
