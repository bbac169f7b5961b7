package unnamed

import androidx.lifecycle.Observer

/** Shows the FAQ list's placeholder rows while its page loads, and takes them away after. */
class FaqLoadingListener(private val adapter: FaqAdapter) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (adapter.hasLoadingRow != value) {
            adapter.hasLoadingRow = value
            adapter.notifyDataSetChanged()
        }
    }
}
