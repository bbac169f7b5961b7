/*
 * Receives page events from a PagingData flow, logs each one when verbose Paging logging is on,
 * and applies it to the presenter.
 */
package unnamed

import android.util.Log

import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PagingDataCollector<T : Any>(
	val presenter: PagingDataPresenter<T>,
	val pagingData: PagingData<T>
) : FlowCollector<PageEvent<T>> {
	override suspend fun emit(value: PageEvent<T>) {
		if (Log.isLoggable("Paging", Log.VERBOSE)) {
			PagingLog.log(Log.VERBOSE, "Collected $value")
		}
		// Because withContext suspends until applyPagingEvent returns, events reach the presenter
		// one at a time and in flow order.
		withContext(presenter.mainContext) {
			applyPagingEvent(value, presenter, pagingData)
		}
	}
}
