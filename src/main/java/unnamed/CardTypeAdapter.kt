/*
 * Backs a list of every CardType entry, drawing each row as its localized label with an icon at
 * the end. It also supplies a filter that turns a selected CardType back into that same label
 * text.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import androidx.core.content.ContextCompat

import fr.melvania.android.model.CardType

class CardTypeAdapter(context: Context) :
    ArrayAdapter<CardType>(context, R.layout.view_type_card, CardType.entries.toTypedArray()) {

    private val filter = CardTypeFilter(context)

    override fun getFilter(): Filter = filter

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Looks the entry up by position in CardType.entries, the same array given to the
        // superclass, so positions line up while the adapter's list is unchanged.
        val cardType = CardType.entries[position]
        val binding = ViewTypeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.refreshBindings()
        val label: String = context.getString(cardType.cardLabelRes())
        binding.tvViewTypeCardName.text = label
        // The icon goes in the end (right) slot, and the start, top and bottom slots are cleared
        // with null.
        binding.tvViewTypeCardName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, cardType.cardIconRes()),
            null,
        )
        return binding.root
    }

    class CardTypeFilter(val context: Context) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = throw Exception("Not required for this class")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = throw Exception("Not required for this class")
        /**
         * Results that are not a CardType fall back to the default Filter conversion, which gives
         * their toString, or empty text for null.
         */
        override fun convertResultToString(resultValue: Any?): CharSequence {
            val type = resultValue as? CardType
            return type?.let {
                val label: String = context.getString(it.cardLabelRes())
                label
            } ?: super.convertResultToString(resultValue)
        }
    }

}
