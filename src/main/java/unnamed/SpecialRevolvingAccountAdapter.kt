package unnamed

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.ActionType
import fr.melvania.android.model.PaymentSpecialRevolvingAccount
import fr.melvania.android.ui.components.MonthlyPaymentCard

/** The special revolving accounts of a listed account, one card each with its monthly payment. */
class SpecialRevolvingAccountAdapter(
    private val accounts: List<PaymentSpecialRevolvingAccount>,
    private val actionType: ActionType,
    private val pending: Boolean,
    @ColorRes private val backgroundColor: Int?,
    private val onToggled: (PaymentSpecialRevolvingAccount, Boolean) -> Unit
) : RecyclerView.Adapter<SpecialRevolvingAccountAdapter.CardHolder>() {

    override fun getItemCount() = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(MonthlyPaymentCard(parent.context))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val account = accounts[position]
        holder.card.run {
            setOnCheckedChangeListener(null)
            actionType = this@SpecialRevolvingAccountAdapter.actionType.value
            title = account.accountId.formatAccountId()
            amount = AnimatedValueFactory.createAnimatedValue(account.monthlyPayment.selectedAmount)
            isChecked = account.checked
            setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor
                ?: if (pending) R.color.colorSelectedItem else R.color.colorAccent))
            setOnCheckedChangeListener { _, checked -> onToggled(account, checked) }
        }
    }

    class CardHolder(val card: MonthlyPaymentCard) : RecyclerView.ViewHolder(card)
}
