/*
 * Handles a fetched account map. If it is non-null, it merges the map into the cache, timestamps
 * the key and returns the accounts; otherwise it returns null.
 */
package unnamed

import java.util.Date
import kotlin.jvm.internal.Lambda

class CacheTimestampCallback(
    private val cache: AccountCache,
    private val key: String,
    private val callback: AccountCallback
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(o: Any?) {
        (o as Map<*, *>?)?.run {
            cache.update(this)
            // The stamp is set after the merge, so the callback receives the updated accounts.
            cache.timestamps[key] = Date()
            callback(cache.accounts)
        } ?: callback(null)
    }
}
