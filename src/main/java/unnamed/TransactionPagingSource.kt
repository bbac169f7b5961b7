/*
 * Pages an account's transactions from a reactive service, using an item offset as the page key.
 * Each load asks for loadSize items starting at the key and builds a page whose next key advances
 * by the number of items received. The first page and any error are reported to an optional
 * callback, and errors are then replaced by an empty final page.
 */
package unnamed

import fr.melvania.android.model.Transaction
import fr.melvania.android.model.TransactionPendingType
import fr.melvania.android.services.transaction.TransactionService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

class TransactionPagingSource(private val transactionService: TransactionService?, private val accountId: String) :
        PagingSourceBase<Int, Transaction, TransactionPendingType>() {

    fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // The anchor page's own key: previous key plus one, or next key minus the page's item
        // count, or null when neither exists.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(anchorPage.data.size)
    }

    var loadingCallback: LoadingCallback? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> = loadSingle(params).await()

    fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Transaction>> {
        val offset = params.key ?: 0
        // Only a single filter of exactly VALIDATED_ONLY or PENDING_ONLY sets the pending flag; no
        // filter or several filters leave it null.
        val transactionPendingStatus = when (statusFilters.joinToString(",")) {
            "VALIDATED_ONLY" -> false
            "PENDING_ONLY" -> true
            else -> null
        }
        // Example: offset 20 and loadSize 20 with 20 items returned give next key 40, while 15
        // items give null and end paging. Null entries count toward the size.
        val indexedMapper: (List<Transaction?>) -> LoadResult<Int, Transaction> = { list ->
            if (offset == 0) {
                loadingCallback?.onTransactionsLoaded(list.filterNotNull())
            }
            LoadResult.Page(
                    data = list.filterNotNull(), prevKey = null,
                    nextKey = if (params.loadSize > list.size) null else list.size + offset)
        }
        val errorMapper: (Throwable) -> Unit = { throwable ->
            Logger.log("Error occured : $throwable")
            loadingCallback?.loadingFailure()
        }
        val fetch = transactionService!!
                .transactions(accountId, null, params.loadSize, offset, transactionPendingStatus)
                .subscribeOn(Schedulers.io())
                .map(indexedMapper::invoke)
                .doOnError(errorMapper::invoke)
                .onErrorReturn(TransactionErrorMapper::invoke)

        return Single.fromObservable(fetch)
    }
}
