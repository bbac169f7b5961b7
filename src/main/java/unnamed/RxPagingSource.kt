package unnamed

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Rx adaptation of [PagingSource]: pages are loaded through the [Single] returned by [loadSingle].
 */
abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    /**
     * Suspends until the Single emits; an error from the Single is thrown from load.
     */
    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>
}
