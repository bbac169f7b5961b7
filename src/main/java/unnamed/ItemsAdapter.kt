package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.advantage.Offer

/**
 * The paged offers of one advantage list, each shown by its name; a tap passes the offer's id to
 * callback. A selectedId caps how many offers show (the home screen's short lists); null shows all.
 */
class ItemsAdapter(val filter: AdvantageFilter) : PagingDataAdapter<Offer, ItemsAdapter.OfferHolder>(Offer.DIFF_CALLBACK) {
    var callback: ((String) -> Unit)? = null
    var selectedId: Int? = null

    override fun getItemCount(): Int = selectedId?.let { minOf(it, super.getItemCount()) } ?: super.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolder = OfferHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        val offer = getItem(position) ?: return
        holder.name.text = offer.name
        holder.itemView.setOnClickListener { callback?.invoke(offer.id) }
    }

    class OfferHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
