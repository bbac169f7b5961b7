/*
 * Lists e-mails as clickable document rows, each showing its date and its title with a .pdf
 * suffix, and hands the tapped e-mail to the action given at construction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.EMail

class EmailAdapter(private val action: (EMail) -> Unit) : RecyclerView.Adapter<EmailAdapter.EmailViewHolder>() {

    private val items = ArrayList<EMail>()

    /**
     * Copies the given items, so later changes to the caller's list don't show until the next
     * call; every row is then redrawn.
     */
    fun setEmails(it: ArrayList<EMail>) {
        items.clear()
        items.addAll(it)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: EmailViewHolder, position: Int) {
        val item = items[position]
        val res = holder.itemView.resources
        with(holder.binding) {
            // Uppercases only the first character of the formatted date, so "monday 3" becomes
            // "Monday 3"; an empty string stays as it is.
            subtitleView.text = res.getString(R.string.review_email_date, item.date).let {
                if (it.isNotEmpty())
                    it.first().uppercase() + it.substring(1)
                else it
            }
            setText(item.title + ".pdf")
            // The click passes the item bound at this position, not one read later.
            card.setOnSafeClickListener { action(item) }

            root.setAccessibilityInfo(holder.itemView.context.getString(R.string.a11y_email), true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BindingUtils2.inflateBinding<EDocumentItemBinding>(
            inflater, R.layout.e_document_item, parent, false, null
        )
        binding.lifecycleOwner = AnalyticsService.ownerOf(parent)
        return EmailViewHolder(binding)
    }

    inner class EmailViewHolder(val binding: EDocumentItemBinding) : RecyclerView.ViewHolder(binding.root)

}
