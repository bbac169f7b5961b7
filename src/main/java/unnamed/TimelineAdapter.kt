/*
 * Shows a list of deadlines as timeline rows. Each row's view type encodes its place in the list.
 * The view holder turns that type into the timeline's isTop and isBottom flags once, at creation,
 * and RecyclerView reuses holders only for the same type, so the flags stay correct. Items are
 * stored as Any and cast to DtsDeadline when a row is bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.DtsDeadline

class TimelineAdapter : RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>() {

    /**
     * Changing this list does not notify the adapter, so callers must call a notify method after
     * they modify it.
     */
    internal val items = mutableListOf<Any>()

    class TimelineViewHolder(
        internal val binding: DtsDeadlineItemBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.timeline.apply {
                // Type 1 (first row) clears isTop and sets isBottom, and type 2 (last row) does
                // the reverse. Type 3 (only row) clears both flags, and every other type sets
                // both. update() then applies the flags.
                when (viewType) {
                    1 -> {
                        isTop = false
                        isBottom = true
                    }
                    2 -> {
                        isTop = true
                        isBottom = false
                    }
                    3 -> {
                        isTop = false
                        isBottom = false
                    }
                    else -> {
                        isTop = true
                        isBottom = true
                    }
                }
                update()
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // 3 -> first and last
        // 1 -> first
        // 2 -> last
        // 0 -> other items
        return when {
            // This check comes first so that a single item gets type 3 rather than 1. For example,
            // with three items, positions 0, 1 and 2 get types 1, 0 and 2.
            itemCount == 1 -> 3
            position == 0 -> 1
            position == itemCount - 1 -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        val context = holder.itemView.context
        // Throws ClassCastException if anything other than a DtsDeadline was added to items.
        val item = items[position] as DtsDeadline
        with(holder.binding) {
            titleView.text = context.getString(
                R.string.dts_monthly_transactions_rows_are_monthly,
                item.monthlyPayment
            )
            // Formats the founding date as a zero-padded month and a two-digit year, separated by
            // a slash.
            valueView.text = item.foundingDate.format(java.time.format.DateTimeFormatter.ofPattern("MM/yy"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val binding = DtsDeadlineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = parent.lifecycleOwner
        return TimelineViewHolder(binding, viewType)
    }
}
