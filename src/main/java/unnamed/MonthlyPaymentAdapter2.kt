/*
 * RecyclerView adapter that binds each payment account to a data-bound monthly payment card.
 * Binding fills the card's variables and background colour. Then, depending on actionType, it
 * either watches the account's monthlyPayment for changes (EDIT) or passes the card to onCardBound
 * (CHECK). Before a recycled holder is rebound, any callback registered for its earlier account is
 * removed through detachMonthlyPayment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.ActionType
import fr.melvania.android.model.PaymentSpecialRevolvingAccount
import fr.melvania.android.ui.components.MonthlyPaymentCard

class MonthlyPaymentAdapter2(
    private val accounts: List<PaymentSpecialRevolvingAccount>,
    private val actionType: ActionType,
    private val highlighted: Boolean,
    private val cardColor: Int?,
    val onCardBound: (MonthlyPaymentCard, PaymentSpecialRevolvingAccount) -> Unit
) : RecyclerView.Adapter<MonthlyPaymentAdapter2.BindingViewHolder>() {

    /** Decimals of the amounts that an edited card's description gives. */
    val displayBalancePrecision = 2

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val context = holder.itemView.context
        val account = accounts[position]
        with(holder.binding) {
            this.account = account
            subtitle = Last4Formatter.format(account.accountId)
            expanded = highlighted
            // Qualified because, inside with(binding), a bare actionType means the binding's
            // property.
            actionType = this@MonthlyPaymentAdapter2.actionType
            card.setCardBackgroundColor(
                if (cardColor != null) {
                    ContextCompat.getColor(context, cardColor)
                } else {
                    ContextCompat.getColor(context, if (highlighted)
                        R.color.monthly_payment_card_background_highlighted
                    else
                        R.color.monthly_payment_card_background)
                }
            )
        }

        // Runs before a new callback is registered, so a recycled holder stops reacting to changes
        // in the account it showed before.
        holder.detachMonthlyPayment?.invoke()
        holder.detachMonthlyPayment = null

        // Action types other than EDIT and CHECK register nothing, so detachMonthlyPayment stays
        // null.
        when (actionType) {
            ActionType.EDIT -> {
                val monthlyPayment = account.monthlyPayment
                val callback = MonthlyPaymentUpdateCallback(holder, account, context, this)
                monthlyPayment.addOnPropertyChangedCallback(callback)
                holder.detachMonthlyPayment = {
                    monthlyPayment.removeOnPropertyChangedCallback(callback)
                }
            }
            ActionType.CHECK -> {
                onCardBound(holder.binding.card, account)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        // attachToParent is false because RecyclerView adds item views itself. The lifecycle owner
        // lets the binding observe lifecycle-aware values.
        return BindingViewHolder(
            BindingUtils2.inflateBinding(
                LayoutInflater.from(parent.context),
                R.layout.monthly_payment_card,
                parent,
                false,
                null
            )
        ).apply {
            this.binding.setLifecycleOwner(AnalyticsService.lifecycleOwnerOf(parent))
        }
    }

    override fun getItemCount() = accounts.size

    inner class BindingViewHolder(
        val binding: MonthlyPaymentCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var detachMonthlyPayment: (() -> Unit)? = null
    }
}
