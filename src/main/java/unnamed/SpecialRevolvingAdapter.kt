package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.SpecialRevolving

/**
 * The special revolving credits of a monthly payment, one row each: its label and its amount.
 */
class SpecialRevolvingAdapter : RecyclerView.Adapter<SpecialRevolvingAdapter.ItemViewHolder>() {

    private val items = mutableListOf<SpecialRevolving>()

    fun setItems(list: List<SpecialRevolving>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = BindingUtils2.inflateBinding<DtsMonthlyPaymentDetailCardItemBinding>(
            LayoutInflater.from(parent.context), R.layout.dts_monthly_payment_detail_card_item, parent, false, null)
        return ItemViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.label.label = item.label
        holder.binding.textView.text = holder.itemView.context.getString(R.string.amount_progress_amount, item.monthlyPayment)
    }

    class ItemViewHolder(val binding: DtsMonthlyPaymentDetailCardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
