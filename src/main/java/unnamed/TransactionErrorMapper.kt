/*
 * Logs a failed transaction fetch and turns it into an empty page with no previous or next key, so
 * paging stops instead of failing.
 */
package unnamed

import fr.melvania.android.model.Transaction

object TransactionErrorMapper : Function1<Throwable, PagingSource.LoadResult<Int, Transaction>> {
    override fun invoke(throwable: Throwable): PagingSource.LoadResult<Int, Transaction> {
        Logger.error(throwable, "Failed to fetch transactions")
        return PagingSource.LoadResult.Page(emptyList<Transaction>(), prevKey = null, nextKey = null)
    }
}
