package unnamed

import android.content.Context
import fr.melvania.android.model.PaymentSpecialRevolvingAccount

class MonthlyPaymentUpdateCallback(
    private val viewHolder: MonthlyPaymentAdapter.BindingViewHolder,
    private val account: PaymentSpecialRevolvingAccount,
    private val context: Context,
    private val adapter: MonthlyPaymentAdapter
) : androidx.databinding.c.a_2() {

    /**
     * On every change notification, i and sender are ignored. The description is recomputed from
     * the account's monthly payment, and then the card view is rebound.
     */
    override fun d(i: Int, sender: androidx.databinding.c) {
        account.apply {
            monthlyPayment.apply {
                viewHolder.binding.description = AccountUtils.describePayment(this, context, adapter.displayBalancePrecision, amount)

                adapter.onCardBound(viewHolder.binding.dtsMonthlyPayment, account)
            }
        }
    }
}
