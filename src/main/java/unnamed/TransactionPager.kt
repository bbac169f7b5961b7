package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.Transaction
import fr.melvania.android.model.TransactionPendingType
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Pages one list of transactions into a RecyclerView: each paging source that the factory makes
 * gets the pending type and reports its loads to the adapter helper; a tap on a row passes its
 * transaction to the attach callback.
 */
class TransactionPager<T : Transaction> {
    lateinit var pagingSourceFactory: () -> TransactionPagingSource
    var adapterHelper: LoadingCallback? = null
    var pageSize: Int by Delegates.notNull()
    private var pendingType: TransactionPendingType? = null

    fun setPendingType(pendingType: TransactionPendingType) {
        this.pendingType = pendingType
    }

    /** Loads while the fragment lives; the pages come in on its lifecycle scope. */
    fun attach(list: RecyclerView, fragment: Fragment, onClick: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val adapter = TransactionAdapter(0) { onClick(it as T) }
        list.adapter = adapter
        val flow = Pager(PagingConfig(pageSize)) {
            pagingSourceFactory().also { source ->
                pendingType?.let { source.statusFilters.add(it) }
                source.loadingCallback = adapterHelper
            }
        }.flow
        fragment.lifecycleScope.launch {
            flow.collectLatest { adapter.submitData(it) }
        }
    }
}
