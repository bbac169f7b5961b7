/*
 * Extends CacheCallbacks with a loader state and a suspending await that returns a LoaderResult.
 */
package unnamed

internal interface CacheLoader<Key : Any, Value : Any> : CacheCallbacks<Key, Value> {
    val state: LoaderState

    suspend fun await(): LoaderResult
}
