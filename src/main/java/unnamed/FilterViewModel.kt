package unnamed

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The year filter of a documents' list: one row a year that the bank has documents for, the
 * loader's current year checked; a tapped year goes to [onYearSelected].
 */
class FilterViewModel(val loader: BaseDocumentViewModel<*>) : FilterAdapter<FilterViewModel.Holder>() {
    var onYearSelected: ClickHandler3? = null
    private var years: List<Int> = emptyList()

    fun updateYears(years: List<Int>) {
        this.years = years
        notifyDataSetChanged()
    }

    override fun getItemCount() = years.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckedTextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val year = years[position]
        holder.view.text = year.toString()
        holder.view.isChecked = loader.yearsLive.value == year
        holder.view.setOnClickListener { onYearSelected?.onClick(year) }
    }

    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
