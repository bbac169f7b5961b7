/*
 * Collects the page event flow of a PagingData and hands each event to a PagingDataCollector bound
 * to the given presenter, suspending until the flow ends.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter

internal suspend fun <T : Any> collectPagingData(
	presenter: PagingDataPresenter<T>,
	pagingData: PagingData<T>
) {
	val receiver = pagingData.uiReceiver
	pagingData.flow.collect(PagingDataCollector(presenter, pagingData))
}
