package unnamed

import android.view.View
import fr.melvania.android.model.FaqDocument

/** A tapped question of the FAQ list: the adapter's item click, with that question. */
class FaqItemClickAction(private val adapter: FaqAdapter, private val item: FaqDocument) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClick(item)
    }
}
