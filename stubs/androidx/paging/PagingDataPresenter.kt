// Stand-in for AndroidX Paging's PagingDataPresenter (paging-common, not served as a jar): the values
// of the PagingData being shown, changed on its main context by each page event.
package androidx.paging

import kotlin.coroutines.CoroutineContext

abstract class PagingDataPresenter<T : Any>(val mainContext: CoroutineContext) {
    private var items: List<T> = emptyList()
    private var hintReceiver: HintReceiver? = null

    /** Values loaded: a refresh replaces those shown, otherwise they are added at the end. */
    fun insert(refresh: Boolean, data: List<T>, receiver: HintReceiver) {
        hintReceiver = receiver
        items = if (refresh) data else items + data
        onChanged()
    }

    /** The value at index, or null past those loaded; tells the pager that it is shown. */
    operator fun get(index: Int): T? {
        hintReceiver?.accessHint(index)
        return items.getOrNull(index)
    }

    val size: Int get() = items.size

    /** Called on the main context after the values changed. */
    abstract fun onChanged()
}
