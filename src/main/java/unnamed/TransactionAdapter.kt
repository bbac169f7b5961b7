/*
 * Pages transactions into a RecyclerView of TransactionView rows, capped at maxItems when that is
 * positive. Each bind copies the item's description, date, amount, colour and icons onto the row,
 * and clicks go to onItemClick through the holder.
 */
package unnamed

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.melvania.android.R
import fr.melvania.android.model.Transaction
import fr.melvania.android.model.TransactionCategoryType
import fr.melvania.android.ui.components.Transaction as TransactionView

class TransactionAdapter(
    private val maxItems: Int,
    private val onItemClick: (Transaction) -> Unit,
) : PagingDataAdapter<Transaction, TransactionAdapter.TransactionViewHolder>(Transaction.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val transactionView = TransactionView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return TransactionViewHolder(transactionView, onItemClick)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Null items, such as paging placeholders, leave the row as it was last bound. The
        // capitalised description is written back into the item itself.
        getItem(position)?.let { transaction ->
            transaction.description =
                transaction.description?.replaceFirstChar { it.uppercase() }
            val context = holder.itemView.context
            holder.transactionView.apply {
                description = transaction.description
                date = context.getString(R.string.transaction_date_format, transaction.date)
                amount =
                    context.getString(R.string.transaction_amount_format, transaction.amount)
                // Negative amounts show in red, and zero or positive ones in the button colour; a
                // null amount leaves color null.
                color = transaction.amount?.let { amount ->
                    if (amount.toDouble() < 0) {
                        ContextCompat.getColor(context, R.color.red)
                    } else {
                        ContextCompat.getColor(context, R.color.button)
                    }
                }
                isClickable = true
                setOnSafeClickListener {
                    holder.onClick.invoke(transaction)
                }
                iconResource = transaction.getTransactionIcon()
                // Only refunds get the credit icon; other categories and a null category give 0.
                iconAmount = transaction.category?.let {
                    when (it) {
                        TransactionCategoryType.REFUND -> R.drawable.credit
                        else -> 0
                    }
                } ?: 0
                val accessibility = context.getString(R.string.accessibility_display_details)
                setAccessibilityInfo(
                    contentDescription = accessibility,
                    isButton = true
                )
            }
        }
    }

    /**
     * maxItems 5 with 12 items loaded gives 5, and with 3 loaded gives 3; a maxItems of 0 or less
     * never caps.
     */
    override fun getItemCount(): Int {
        val count = super.getItemCount()

        // Apply max limit if maxItems is set
        return if (maxItems in 1..count) maxItems else count
    }

    class TransactionViewHolder(
        val transactionView: TransactionView,
        val onClick: (Transaction) -> Unit
    ) : RecyclerView.ViewHolder(transactionView)
}
