/*
 * RecyclerView adapter that shows the transactions list and marks a row as selected when its id is
 * among the view model's checked ids. Only rows that are not refunded can be clicked, and a click
 * goes to TransactionCheckListener with the holder, this adapter and the transaction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.PersonalBankTransaction

class PersonalBankTransactionAdapter(
    @JvmField val viewModel: ExpensesViewModel?,
    @JvmField val callback: (List<String>) -> Unit
) : RecyclerView.Adapter<PersonalBankTransactionAdapter.TransactionViewHolder>() {

    @JvmField
    val transactions = mutableListOf<PersonalBankTransaction>()

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        // This is null when there is no view model or no checked ids yet, and that null goes to
        // the binding as is.
        val selected =  viewModel?.checkedIds?.value?.contains(transaction.id)
        holder.binding.setSelected(selected)
        // Both branches set the colour, the status visibility and the click listener because
        // holders are reused; a refunded row must drop any listener left from an earlier binding.
        if (transaction.refunded) {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColor(R.color.greyLightAltBackground))
            holder.binding.transactionView.statusView.visibility = View.INVISIBLE
            holder.binding.transactionView.setOnClickListener(null)
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColor(R.color.blueLightBackground))
            holder.binding.transactionView.statusView.visibility = View.VISIBLE
            holder.binding.transactionView.setOnClickListener(TransactionCheckListener(holder, this, transaction))
        }
        holder.binding.setTransaction(transactions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = BindingUtils2.inflateBinding(LayoutInflater.from(parent.context), R.layout.transaction, parent, false, null) as TransactionBinding
        // FragmentManager.findFragment throws if parent is not inside a fragment's view, so this
        // adapter works only within a fragment's layout.
        binding.lifecycleOwner = FragmentManager.findFragment<Fragment>(parent).viewLifecycleOwner
        return TransactionViewHolder(binding)
    }

    inner class TransactionViewHolder(@JvmField val binding: TransactionBinding) : RecyclerView.ViewHolder(binding.root)
}
