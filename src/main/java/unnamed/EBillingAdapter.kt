/*
 * Lists EBilling entries as cards. onCreateViewHolder inflates the e_document_item binding for
 * each holder. onBindViewHolder fills that binding from the item at its position with a date-based
 * title and subtitle, a click handler passing the entry to onItemClick, and an accessibility
 * label. getItemCount reads the size of the public items list directly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.melvania.android.model.EBilling

import java.util.ArrayList

/**
 * Recycler view adapter listing eBilling items
 */
class EBillingAdapter(val onItemClick: (EBilling) -> Unit) :
    RecyclerView.Adapter<EBillingAdapter.EBillingViewHolder>() {

    /**
     * Callers fill and change this list themselves; the adapter only reads it by position.
     */
    val items = ArrayList<EBilling>()

    /**
     * A VH wrapping an eBilling dataset item
     */
    class EBillingViewHolder(val binding: BaseCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EBillingViewHolder {

        val binding = BindingUtils2.inflateBinding<BaseCardBinding>(LayoutInflater.from(parent.context),
            R.layout.e_document_item, parent, false, null)

        binding.lifecycleOwner = AnalyticsService.ownerOf(parent)

        return EBillingViewHolder(binding)
    }

    /**
     * Triggers data binding actions on the ViewHolder
     */
    override fun onBindViewHolder(holder: EBillingViewHolder, position: Int) {

        val ebilling = items[position]
        val itemLayout = holder.itemView
        val resources = itemLayout.resources

        with(holder.binding) {
            setText(resources.getString(R.string.bills_details_title,
                ebilling.ebillingDate))

            val subtitle = resources.getString(R.string.bills_details_subtitle,
                ebilling.ebillingDate)

            // Capitalises only the first character, so "abc" becomes "Abc"; an empty subtitle is
            // kept as is, since subtitle[0] would throw on it.
            subtitleView.text =
                if(subtitle.isNotEmpty()) subtitle[0].uppercase() +
                        subtitle.substring(1) else subtitle

            this.card.setOnSafeClickListener { onItemClick(ebilling) }

            this.root.setAccessibilityInfo(itemLayout.context.getString(R.string.read_bills_details),
                true)
        }
    }

    /**
     * Used by the recycler view to manage item counts
     */
    override fun getItemCount(): Int = items.size
}
