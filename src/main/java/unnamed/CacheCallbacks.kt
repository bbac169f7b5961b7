/*
 * Callbacks that receive the paging state on the initial load, on loads at either end, and on
 * invalidation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface CacheCallbacks<Key : Any, Value : Any> {
    fun onInitialLoad(scope: CoroutineScope, state: PagingState<Key, Value>)
    fun onItemAtFrontLoad(state: PagingState<Key, Value>)
    fun onItemAtEndLoad(state: PagingState<Key, Value>)
    fun onInvalidated()
}
