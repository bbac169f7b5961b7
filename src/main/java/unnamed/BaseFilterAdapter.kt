package unnamed

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

/**
 * The choices of a filter, one row each, made from the submitted items by [createItem]: a row shows
 * its item's emoji label and name, is checked while the item is selected, and hands the item's
 * data to [onClickListener] when tapped. singleChoice: one choice applies at a time (the items'
 * selected states say which).
 */
abstract class BaseFilterAdapter(val singleChoice: Boolean) : FilterAdapter<BaseFilterAdapter.Holder>() {

    var onClickListener: ItemClickListener<Nothing>? = null

    private var data: List<Any?> = emptyList()
    private var items: List<FilterGroup.Item> = emptyList()

    abstract fun createItem(item: Any?): FilterGroup.Item

    fun submitItems(list: List<Any?>) {
        data = list
        items = list.map { createItem(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckedTextView(parent.context))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val view = holder.view
        val emojis = item.getEmojis().value
        view.text = listOfNotNull(emojis?.let { view.context.getString(it) }, item.getName().value).joinToString(" ")
        view.contentDescription = item.getContentDescription().value
        item.getSelectedState().observeForever(Observer { view.isChecked = it == true })
        view.setOnClickListener { (onClickListener as ItemClickListener<Any?>?)?.onItemClick(data[holder.bindingAdapterPosition]) }
    }

    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
