// Stand-in for AndroidX Paging's PagingDataAdapter (paging-runtime, not served as a jar): a list
// adapter over the values of the PagingData submitted to it, which asks for more as they are shown.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private var items: List<T> = emptyList()
    private var hintReceiver: HintReceiver? = null

    /** Whether the app set the restoration policy itself, which its first-insert observer then keeps. */
    var restored = false

    /**
     * Shows pagingData's values as its pages load, on the main thread. Returns when its loading
     * ends; cancelling it (as collectLatest does for the next PagingData) stops it.
     */
    suspend fun submitData(pagingData: PagingData<T>) = withContext(Dispatchers.Main.immediate) {
        hintReceiver = pagingData.hintReceiver
        pagingData.flow.collect { event ->
            if (event is PageEvent.Insert) {
                val updated = if (event.refresh) event.data else items + event.data
                if (!sameItems(items, updated)) {
                    items = updated
                    notifyDataSetChanged()
                }
            }
        }
    }

    /** The value at position, or null past those loaded; tells the pager that it is shown. */
    protected fun getItem(position: Int): T? {
        hintReceiver?.accessHint(position)
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int = items.size

    private fun sameItems(old: List<T>, new: List<T>): Boolean =
        old.size == new.size && old.indices.all {
            diffCallback.areItemsTheSame(old[it], new[it]) && diffCallback.areContentsTheSame(old[it], new[it])
        }
}
