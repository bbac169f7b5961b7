/*
 * Binds special revolving detail items to cards and, in expanded mode, lets the user toggle each
 * card's account in and out of a selection. onBindViewHolder reads selectedAccountIds to show each
 * card's state. A click builds a new list with that account added or removed, stores it, updates
 * the card and passes the list to onSelectionChanged. Collapsed cards show the initial amount and
 * a deadline line instead, and no click listener is set on them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.R
import fr.melvania.android.model.SpecialRevolvingDetail

class DetailSelectionAdapter(
        private val expanded: Boolean?,
        @JvmField val onSelectionChanged: UnaryFunction<List<String>?, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<SpecialRevolvingDetail>()
    val checkedIds = mutableListOf<String>()
    /** The selection when the screen opened. */
    var initialCheckedIds: List<String>? = null
    /**
     * Starts as the same list object as checkedIds, which the screen fills; clicks replace it with
     * new lists.
     */
    @JvmField var selectedAccountIds: List<String>? = checkedIds

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DetailViewHolder<*>).binding
        val context = binding.card.context
        val item = items[position]

        binding.expanded = expanded
        // isSelected is null when selectedAccountIds is null; a click then changes nothing,
        // because the let block never runs.
        binding.isSelected = selectedAccountIds?.contains(item.accountId)
        binding.card.run {
            if (expanded == true) {
                setOnClickListener {
                    when (binding.isSelected) {
                        // minus and plus return new lists, so clicks never change checkedIds, and
                        // the !! throws if the item has no accountId. For example, [a, b] clicked
                        // on b gives [a].
                        true -> selectedAccountIds?.minus(item.accountId!!)
                        else -> selectedAccountIds?.plus(item.accountId!!)
                    }?.let { ids ->
                        selectedAccountIds = ids
                        binding.isSelected = ids.contains(item.accountId)
                        onSelectionChanged.invoke(ids)
                    }
                }
                amount = context.getString(R.string.euros, item.creditAmtWithFees)
                val hasLastPayment = item.lastMonthlyPayment > 0
                // When a last payment exists it is shown separately, so the count drops by one: 10
                // remaining installments with a last payment shows 9.
                val nRemainingDuration = item.remainingDuration - if (hasLastPayment) 1 else 0
                val remainingDurationText = context.resources.getQuantityString(
                        R.plurals.credit_detail_installments_left_third_time,
                        nRemainingDuration,
                        nRemainingDuration
                )
                deadlineInfos = if (hasLastPayment) {
                    context.resources.getString(
                            R.string.credit_detail_special_installments_format,
                            remainingDurationText,
                            item.monthlyPayment,
                            item.lastMonthlyPayment
                    )
                } else {
                    context.resources.getString(
                            R.string.credit_detail_installments_format,
                            remainingDurationText,
                            item.monthlyPayment
                    )
                }
            } else {
                amount = context.getString(R.string.euros, item.initialAmount)
                deadlineInfos = context.getString(
                        R.string.credit_detail_deadline_infos,
                        item.remainingDuration,
                        item.duration
                )
            }
        }
        binding.item = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BindingInflater.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_special_revolving_detail,
                parent,
                false,
                null
        ) as ItemSpecialRevolvingDetailBinding
        // Gives the binding the lifecycle owner found from the parent, which data binding needs in
        // order to update from LiveData.
        binding.lifecycleOwner = parent.findLifecycleOwner()
        return DetailViewHolder(binding)
    }

    inner class DetailViewHolder<T : ItemSpecialRevolvingDetailBinding>(binding: T) :
            RecyclerView.ViewHolder(binding.root) {

        @JvmField val binding: T = binding
    }
}
