package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items to choose from, one row each, checked as its choice says; a tapped row hands its
 * item to the click handler. multiple says whether several may be chosen.
 */
abstract class ChoiceList(val multiple: Boolean) : RecyclerView.Adapter<ChoiceList.Holder>() {

    var items: List<Any?> = emptyList()
        set(value) {
            field = value
            choices = value.map { createItem(it) }
            notifyDataSetChanged()
        }

    private var choices: List<Choice> = emptyList()

    var clickHandler: ChoiceClickHandler<*>? = null

    abstract fun createItem(item: Any?): Choice

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.choice_item, parent, false) as CheckBox)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val choice = choices[position] as ChoiceItem
        holder.box.text = choice.name.value
        holder.box.contentDescription = choice.choiceLabel.value
        choice.selectedState.removeObserver(holder.checked)
        holder.checked = androidx.lifecycle.Observer { holder.box.isChecked = it == true }
        choice.selectedState.observeForever(holder.checked)
        holder.box.setOnClickListener { (clickHandler as ChoiceClickHandler<Any?>?)?.onClick(items[position]) }
    }

    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box) {
        var checked: androidx.lifecycle.Observer<Boolean> = androidx.lifecycle.Observer { }
    }
}
