/*
 * Watches the first insertion into a paging adapter. At that point it lets the RecyclerView
 * restore the adapter's saved state, then stops watching.
 */
package unnamed

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class StateRestoreObserver(private val adapter: PagingDataAdapter<*, *>) : RecyclerView.AdapterDataObserver() {
    /**
     * Runs on the first inserted range after registration, so restoration is allowed only once
     * data exists. Adapters that are already restored or not set to PREVENT keep their policy.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (adapter.stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                && !adapter.restored) {
            // Allow state restoration
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        }

        // we don't want to listen anymore
        adapter.unregisterAdapterDataObserver(this)
    }
}
