/*
 * Holds one payload chosen by kind, and each method casts target to the type it needs, so a call
 * on the wrong kind fails at that cast. For kind 1 it runs a file cache through CacheFileManager
 * in which each entry is a data file paired with a JSON metadata file. storeEntry writes the data
 * file and then the metadata, getCacheEntry reads both back and drops entries whose metadata is
 * unusable or whose expiry has passed, and deleteEntry removes the data file and then the
 * metadata. Kind 2 only changes toString, and kind 3 backs get, which builds an AppUpdateClient
 * from the provider's context.
 */
package unnamed

import android.content.IntentFilter
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Holds one of several payloads selected by [kind]: kind 1 is a file cache realized through
 * [CacheFileManager], kind 2 a queue head and kind 3 a [ContextProvider].
 */
class CacheFileService : TypedProvider<Any> {
    /**
     * Fixed at construction, this decides which cast below succeeds: the cache methods need 1, the
     * queue form of toString needs 2 and get needs 3.
     */
    @JvmField
    val kind: Int

    /**
     * Payload for the kind: a CacheFileManager for 1, a ContextProvider when built from one, null
     * for 2 until assigned, and otherwise a DefaultState.
     */
    @JvmField
    var target: Any? = null

    /**
     * This is the only constructor that pairs kind 3 with a ContextProvider target, which get
     * requires.
     */
    constructor(provider: ContextProvider) {
        kind = 3
        target = provider
    }

    /**
     * Kind 1 gets a CacheFileManager rooted at "aepsdkcache", kind 2 leaves target null, and any
     * other value, even 3, gets a DefaultState (kind 0's is the canvas that a drawing layer records
     * through, [drawCanvas]).
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 1) {
            val cacheFileManager = CacheFileManager()
            cacheFileManager.rootDirName = "aepsdkcache"
            target = cacheFileManager
        } else if (kind != 2) {
            target = DefaultState()
        }
    }

    /** Kind 0 only: the canvas that a drawing layer records through. */
    val drawCanvas: Any?
        get() = target

    /**
     * Returns the entry only when its data file exists, its metadata parses and it has not
     * expired. A metadata failure or an expired entry also deletes the entry from disk, so a bad
     * entry is cleared on its first read.
     */
    fun getCacheEntry(cacheName: String, cacheKey: String): CacheEntry? {
        val cacheFileManager = target as CacheFileManager
        val entryLocation = cacheFileManager.entryLocation(cacheName, cacheKey)
        var cachedFile: File? = null
        if (entryLocation != null) {
            val file = File(entryLocation)
            if (file.exists()) {
                cachedFile = file
            }
        }

        // no cache file / not found
        if (cachedFile == null) {
            // A missing data file returns null without touching any metadata file.
            return null
        }

        // This ends up null on an invalid key, a null metadata path, an unreadable file or
        // malformed JSON, and each of those cases falls through to the delete below.
        var metadata: HashMap<String, String>?
        if (CacheFileManager.isValidKey(cacheName, cacheKey)) {
            val metadataLocation = cacheFileManager.metadataLocation(cacheName, cacheKey)
            if (metadataLocation == null) {
                Logger5.log(
                    "Services",
                    "CacheFileManager",
                    "Metadata location forcache name: [%s], cache key [%s] is null.",
                    cacheName,
                    cacheKey
                )
                metadata = null
            } else {
                val content = AppUtils.readFileToString(File(metadataLocation))
                if (content == null) {
                    Logger5.log(
                        "Services",
                        "CacheFileManager",
                        "Metadata stored forcache name: [%s], cache key [%s] is null.",
                        cacheName,
                        cacheKey
                    )
                    metadata = null
                } else {
                    try {
                        val parsed = HashMap<String, String>()
                        metadata = parsed
                        val json = JSONObject(JSONTokener(content))
                        val keys = json.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // Every JSON value is kept in its string form, so a stored number 1700
                            // becomes "1700" and is parsed back below.
                            parsed[key] = json.optString(key)
                        }
                    } catch (e: JSONException) {
                        Logger5.log(
                            "Services",
                            "CacheFileManager",
                            "Cannot create cache metadata forcache name: [%s], cache key: [%s] due to %s",
                            cacheName,
                            cacheKey,
                            e.message
                        )
                        metadata = null
                    }
                }
            }
        } else {
            metadata = null
        }

        if (metadata == null) {
            Logger5.log(
                "Services",
                "FileCacheService",
                "Could not find metadata for key: [%s] in cache: [%s].",
                cacheKey,
                cacheName
            )
            // For an invalid key deleteEntry does nothing, since it repeats the isValidKey check.
            deleteEntry(cacheName, cacheKey)
            return null
        }

        // Only this key drives expiry, and storeEntry writes it only when the caller's headers
        // contain it.
        val expiryInMillis = metadata["expiryInMillis"]
        val expiry: Expiry = try {
            // With no stored expiry the result is Expiry(null), which the check below never treats
            // as expired.
            if (expiryInMillis == null) {
                Expiry(null)
            } else {
                Expiry(Date(expiryInMillis.toLong()))
            }
        } catch (e: NumberFormatException) {
            Logger5.log(
                "Services",
                "FileCacheService",
                "Failed to parse expiry from stored metadata. Marking as expired"
            )
            // Date(0) is always in the past, so an unparsable value such as "abc" makes the entry
            // count as expired and be deleted at once.
            Expiry(Date(0L))
        }

        // file has expired
        val expiryDate = expiry.date
        // Expiry is inclusive: with expiryInMillis 5000, a read at 5000 ms or later deletes the
        // entry and returns null.
        if (expiryDate != null && System.currentTimeMillis() >= expiryDate.time) {
            Logger5.log(
                "Services",
                "FileCacheService",
                "Cache entry for key: [%s] in cache: [%s] has expired.",
                cacheKey,
                cacheName
            )
            deleteEntry(cacheName, cacheKey)
            return null
        }

        // The returned metadata still holds every stored key, including pathToFile and
        // expiryInMillis.
        return CacheEntry(cachedFile, expiry, metadata)
    }

    /**
     * Removes the data file first and deletes the metadata only after that succeeds. A missing or
     * undeletable data file leaves the metadata in place, and an invalid key does nothing.
     */
    fun deleteEntry(cacheName: String, cacheKey: String) {
        val cacheFileManager = target as CacheFileManager
        if (CacheFileManager.isValidKey(cacheName, cacheKey)) {
            // get the cached entry
            val entryLocation = cacheFileManager.entryLocation(cacheName, cacheKey)
            var cachedFile: File? = null
            if (entryLocation != null) {
                val file = File(entryLocation)
                if (file.exists()) {
                    cachedFile = file
                }
            }
            if (cachedFile == null) {
                Logger5.log("Services", "CacheFileManager", "Cannot delete cache file. No file to delete.")
            } else if (!AppUtils.deleteFile(cachedFile, true)) {
                Logger5.log(
                    "Services",
                    "CacheFileManager",
                    "Failed to delete cache file for cache name [%s], key: [%s]",
                    cacheName,
                    cacheKey
                )
            } else { // file successfully deleted, now delete metadata file
                // A null metadata path is skipped without a log.
                val metadataLocation = cacheFileManager.metadataLocation(cacheName, cacheKey)
                if (metadataLocation != null) {
                    val metadataDeleted = AppUtils.deleteFile(File(metadataLocation), true)
                    if (!metadataDeleted) {
                        Logger5.log(
                            "Services",
                            "CacheFileManager",
                            "Failed to delete cache metadata file for cache name [%s], key: [%s]",
                            cacheName,
                            cacheKey
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true only after both the data file and its metadata are written, and any earlier
     * failure returns false. A metadata failure also removes the data file it just wrote, so no
     * entry is left without metadata.
     */
    fun storeEntry(cacheConfig: StreamConfig, cacheName: String, cacheKey: String): Boolean {
        val cacheFileManager = target as CacheFileManager

        // find or create the cache bucket
        var cacheBucket: File? = null
        // An empty cacheName leaves cacheBucket null, and the store fails.
        if (!StringUtils3.isEmpty(cacheName)) {
            val appCacheDir = ServiceLocator.Holder.instance.deviceInfoService.applicationCacheDir()
            if (appCacheDir != null && appCacheDir.isDirectory && appCacheDir.canWrite()) {
                // The bucket path is <app cache dir>/<rootDirName>/<cacheName>, for example
                // .../aepsdkcache/images for kind 1 with cacheName images. mkdirs also creates any
                // missing parents.
                val bucket = File(appCacheDir, "${cacheFileManager.rootDirName}${File.separator}$cacheName")
                if (!bucket.exists() && !bucket.mkdirs()) {
                    Logger5.log("Services", "CacheFileManager", "Cannot create cache bucket.")
                } else {
                    cacheBucket = bucket
                }
            } else {
                Logger5.log("Services", "CacheFileManager", "App cache directory is not writable.")
            }
        }
        if (cacheBucket == null) {
            Logger5.log(
                "Services",
                "FileCacheService",
                "Could not set value for key: [%s] in cache: [%s].Cache creation failed.",
                cacheKey,
                cacheName
            )
            return false
        }

        // An invalid key returns false without logging.
        if (CacheFileManager.isValidKey(cacheName, cacheKey)) {
            // create cache path for file
            val cacheFilePathName = cacheFileManager.entryLocation(cacheName, cacheKey)

            if (cacheFilePathName == null) {
                Logger5.log(
                    "Services",
                    "CacheFileManager",
                    "Entry location for cache name: [%s], cache key [%s] is null.",
                    cacheName,
                    cacheKey
                )
            } else if (!AppUtils.writeStreamToFile(File(cacheFilePathName), cacheConfig.stream)) { // write data to disc
                Logger5.log(
                    "Services",
                    "CacheFileManager",
                    "Failed to save cache file for cache name: [%s], cache key [%s].",
                    cacheName,
                    cacheKey
                )
            } else { // save metadata
                val cacheMetadataFilePathName = cacheFileManager.metadataLocation(cacheName, cacheKey)

                // An empty metadata path skips the write and goes to the failure path below.
                if (!StringUtils3.isEmpty(cacheMetadataFilePathName)) {
                    val metadata = HashMap<String, String?>()
                    metadata["pathToFile"] = cacheFilePathName
                    // Headers are added after pathToFile, so a header with that name replaces it.
                    // Any other header, expiryInMillis included, is stored as given.
                    val headers = cacheConfig.headers
                    if (headers != null) {
                        @Suppress("UNCHECKED_CAST")
                        metadata.putAll(headers as Map<String, String?>)
                    }
                    try {
                        val json = JSONObject(metadata)
                        val stream = ByteArrayInputStream(json.toString().toByteArray(StandardCharsets.UTF_8))
                        // A false return from the write falls through to the failure path, just as
                        // an exception does.
                        if (AppUtils.writeStreamToFile(File(cacheMetadataFilePathName), stream)) {
                            return true
                        }
                    } catch (e: Exception) {
                        Logger5.log("Services", "CacheFileManager", "Cannot create cache metadata %s", e)
                    }
                }
                Logger5.log(
                    "Services",
                    "CacheFileManager",
                    "Failed to save metadata forcache name: [%s], cache key [%s].",
                    cacheName,
                    cacheKey
                )
                // This rolls back the data file, which would otherwise remain without metadata
                // until getCacheEntry deleted it on its next read.
                AppUtils.deleteFile(File(cacheFilePathName), true)
            }
        }

        return false
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 2 prints the head, for example head=null while target is unset. A target that
            // is neither null nor a QueueNode fails the cast.
            2 -> "RecyclerWrapperQueue{head=" + (target as QueueNode?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Kind 3 only: each call builds a new AppUpdateClient from the provider module's context and
     * throws NullPointerException when that context is null.
     */
    override fun get(): Any {
        val context = (target as ContextProvider).module.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        // Created but not kept.
        TaggedLogger("AppUpdateListenerRegistry")
        IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
        return AppUpdateClient(context)
    }
}
