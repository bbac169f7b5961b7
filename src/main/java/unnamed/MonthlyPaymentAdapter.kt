/*
 * Lists revolving accounts for a monthly payment. Each row shows a payment card, a nested list of
 * the account's special accounts, and a button that is present only when onAccountToggled is
 * given. setAccounts copies a new list into accounts and refreshes everything, while per-row
 * listeners receive the account and this adapter. AdapterDataChangeObserver routes item range
 * changes to the view model's onlinePaymentsSource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.ActionType
import fr.melvania.android.model.PaymentRevolvingAccount

class MonthlyPaymentAdapter(
    val viewModel: RevolvingPaymentsViewModel,
    val actionType: ActionType,
    val pending: Boolean = false,
    @ColorRes private val backgroundColor: Int? = null,
    val clickable: Boolean = false,
    val onAccountToggled: ((PaymentRevolvingAccount, Boolean) -> Unit)? = null
) : RecyclerView.Adapter<MonthlyPaymentAdapter.MonthlyPaymentViewHolder>() {

    @JvmField val accounts = mutableListOf<PaymentRevolvingAccount>()
    private val accountsState: List<PaymentRevolvingAccount> = accounts

    init {
        // One observer for the adapter, so one range change runs onItemRangeChanged once.
        registerAdapterDataObserver(AdapterDataChangeObserver(this))
    }

    fun setAccounts(accounts: List<PaymentRevolvingAccount>?) {
        // Compares with the current contents by list equality: current [a, b] and a new listOf(a,
        // b) skip both the clear and the refresh. null always differs, so it empties the list and
        // refreshes.
        if (accounts != accountsState) {
            this.accounts.clear()
            if (accounts != null) {
                this.accounts.addAll(accounts)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = accounts.size

    /** An account's choice changed: its row and the payment's total follow. */
    fun notifyAccountChanged(account: PaymentRevolvingAccount) = notifyItemChanged(accounts.indexOf(account))

    override fun onBindViewHolder(holder: MonthlyPaymentViewHolder, position: Int) {
        val account = accounts[position]

        holder.binding.run {
            // Inside binding.run, viewModel is the binding's RevolvingAccountAmountProvider, not
            // the adapter's. It is reconfigured with this row's flags and account on every bind.
            viewModel?.isSelected = pending
            viewModel?.source?.i(account)
            viewModel?.isExpanded = clickable

            paymentCard.run {
                // Here actionType is the card's own property, and the label reads the adapter's
                // ActionType.
                actionType = this@MonthlyPaymentAdapter.actionType.value

                // An explicit color wins. Otherwise pending chooses between the selected
                // and accent colors.
                if (backgroundColor != null) {
                    // Custom background color
                    setCardBackgroundColor(ContextCompat.getColor(holder.itemView.context, backgroundColor))
                } else {
                    // Default background color
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            if (pending) R.color.colorSelectedItem else R.color.colorAccent
                        )
                    )
                }

                setOnCheckedChangeListener(PaymentCardCheckedChangeListener(account, this@MonthlyPaymentAdapter))
            }

            list.run {
                // A new nested adapter is built on each bind for the special accounts, with the
                // same action type, pending flag and color. Each nested card gets a listener
                // holding both the parent account and the special account.
                adapter = MonthlyPaymentAdapter2(
                    account.specialRevolvingAccounts,
                    this@MonthlyPaymentAdapter.actionType,
                    pending,
                    backgroundColor
                ) { card, special -> card.setOnCheckedChangeListener(RevolvingAccountCheckListener(account, special, this@MonthlyPaymentAdapter)) }

                // Rows are recycled, so without this check every rebind would stack one more
                // spacing decoration on the nested list.
                if (itemDecorationCount == 0) {
                    addItemDecoration(FixedBuffer(resources.getDimensionPixelSize(R.dimen.amount_horizontal_padding)))
                }
            }

            button.run {
                onAccountToggled?.let { callback ->
                    visibility = View.VISIBLE
                    setOnSafeClickListener(RevolvingAccountClickHandler(callback, account, this@MonthlyPaymentAdapter))
                } ?: run {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyPaymentViewHolder {
        return (BindingUtils2.inflateBinding<MonthlyPaymentBinding>(LayoutInflater.from(parent.context), R.layout.monthly_payment, parent, false, null))
            .apply { lifecycleOwner = AnalyticsService.lifecycleOwnerOf(parent) }
            .apply {
                // One provider per holder, built from the parent context and reused across binds.
                setViewModel(RevolvingAccountAmountProvider(parent.context))
            }
            .let { MonthlyPaymentViewHolder(it) }
    }

    inner class MonthlyPaymentViewHolder(val binding: MonthlyPaymentBinding) : RecyclerView.ViewHolder(binding.root)

    class AdapterDataChangeObserver(private val adapter: MonthlyPaymentAdapter) : RecyclerView.AdapterDataObserver() {
        /**
         * notifyItemChanged and notifyItemRangeChanged, including via notifyAccountChanged, arrive
         * here. Insertions, removals and notifyDataSetChanged do not.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            adapter.viewModel.onlinePaymentsSource.run {
                i(d())
            }
        }
    }
}
