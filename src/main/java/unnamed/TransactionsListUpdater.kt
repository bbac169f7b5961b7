/*
 * Takes the transactions list and replaces the adapter's items with it. It tracks one of two
 * screen views depending on whether the list is empty. Then it attaches a new helper and a
 * TransactionsRefreshListener holding the same list to the fragment's list view.
 */
package unnamed

import android.annotation.SuppressLint
import fr.melvania.android.model.SpecialRevolvingDetail
import kotlin.jvm.internal.Lambda

class TransactionsListUpdater(val adapter: DetailSelectionAdapter, val host: TransactionsFragment) :
    Lambda<Unit>(1), UnaryFunction<Any?, Unit> {
    @SuppressLint("NotifyDataSetChanged")
    override fun invoke(transactions: Any?) {
        // Anything that is not a List fails the cast with ClassCastException. The element type is
        // not checked at runtime.
        val transactionsList = transactions as List<SpecialRevolvingDetail>
        val details = transactionsList.map { it }
        // Clearing before addAll leaves exactly the new list in the adapter. With no diff,
        // notifyDataSetChanged redraws every row.
        adapter.items.clear()
        adapter.items.addAll(details)
        adapter.notifyDataSetChanged()
        if (transactionsList.isEmpty()) host.trackingService.trackScreenView(BottomSheetType.PANORAMACRTRANSACTIONSNOSMART) else host.trackingService.trackScreenView(BottomSheetType.PANORAMACRTRANSACTIONSWITHSMART)
        // Must run while the fragment's binding is set, since !! throws on null.
        val listView = (host.binding!! as DtsListBinding).dtsListViewDtsTransactions
        val snapHelper = androidx.recyclerview.widget.x()
        val behavior = fr.melvania.android.ui.components.SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
        RecyclerUtils.attachSnapHelperWithListener(
            listView,
            snapHelper,
            behavior,
            TransactionsRefreshListener(host, transactionsList)
        )
    }
}
