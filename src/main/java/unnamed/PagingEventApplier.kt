package unnamed

import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter

/** Applies one page event of pagingData to the presenter. */
internal fun <T : Any> applyPagingEvent(event: PageEvent<T>, presenter: PagingDataPresenter<T>, pagingData: PagingData<T>) {
	when (event) {
		is PageEvent.Insert -> presenter.insert(event.refresh, event.data, pagingData.hintReceiver)
	}
}

/** Paging's log, under the "Paging" tag. */
internal object PagingLog {
	fun log(level: Int, message: String) {
		android.util.Log.println(level, "Paging", message)
	}
}
