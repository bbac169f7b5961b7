/*
 * Shows FAQ documents as cards in a RecyclerView and adds three placeholder rows while
 * hasLoadingRow is set. The loading LiveData is observed for the fragment's view lifecycle through
 * FaqLoadingListener, which is given this adapter. Rows below items.size show a title and pass
 * clicks to FaqItemClickAction; any later position is drawn as a loading card.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.FaqDocument
import fr.melvania.android.ui.SettingsFaq

class FaqAdapter(
    fragment: SettingsFaq,
    liveDataIsLoading: LiveData<Boolean>,
    val onItemClick: (FaqDocument) -> Unit
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    val items = arrayListOf<FaqDocument>()

    var hasLoadingRow: Boolean = false

    init {
        liveDataIsLoading.observe(fragment.viewLifecycleOwner, FaqLoadingListener(this))
    }

    class FaqViewHolder(val binding: SettingCardBinding6) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        // three placeholder rows are shown while loading
        return items.size + if (hasLoadingRow) 3 else 0
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        // Positions at or past items.size are the placeholder rows counted in getItemCount, so
        // they have no document to bind.
        if (position < items.size) {
            val item = items[position]
            holder.binding.card.setLoading(false)
            holder.binding.setLabel(item.title)
            holder.binding.card.setOnSafeClickListener(FaqItemClickAction(this, item))
        } else {
            holder.binding.card.setLoading(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = BindingUtils2.inflateBinding<SettingCardBinding6>(layoutInflater, 2131624120, parent, false, null)
        binding.lifecycleOwner = AnalyticsService.ownerOf(parent)
        return FaqViewHolder(binding)
    }
}
