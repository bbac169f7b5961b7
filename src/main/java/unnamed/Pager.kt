package unnamed

import androidx.paging.HintReceiver
import androidx.paging.PageEvent
import androidx.paging.PagingData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * AndroidX Paging's Pager, carried with the app: each collection of flow gets one PagingData over a
 * new paging source from the factory. Its first page loads when the PagingData is collected, and
 * each next one once the list shows a value within prefetchDistance of the end of those loaded.
 * A failed load ends the loading of that PagingData.
 */
class Pager<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = flow {
        val hints = Channel<Int>(Channel.CONFLATED)
        emit(PagingData(pageEvents(hints), HintReceiver { hints.trySend(it) }))
    }

    private fun pageEvents(hints: Channel<Int>): Flow<PageEvent<Value>> = flow {
        val source = pagingSourceFactory()
        var key: Key? = null
        var loaded = 0
        while (true) {
            val result = source.load(PagingSource.LoadParams(key, config.pageSize))
            if (result !is PagingSource.LoadResult.Page) {
                return@flow
            }
            emit(PageEvent.Insert(key == null, result.data))
            loaded += result.data.size
            key = result.nextKey ?: return@flow
            while (hints.receive() < loaded - config.prefetchDistance) {
                // the list has not come close enough to the end yet
            }
        }
    }
}
