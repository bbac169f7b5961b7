/*
 * Refreshes a monthly payment row on any observed property change. It rewrites the binding's
 * description from the account's monthly payment and the adapter's balance precision, then passes
 * the card view and the account back to the adapter. Sender and property id are not checked.
 */
package unnamed

import android.content.Context
import androidx.databinding.Observable
import fr.melvania.android.model.PaymentSpecialRevolvingAccount

class MonthlyPaymentUpdateCallback(
    private val viewHolder: MonthlyPaymentAdapter2.BindingViewHolder,
    private val account: PaymentSpecialRevolvingAccount,
    private val context: Context,
    private val adapter: MonthlyPaymentAdapter2
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, i: Int) {
        account.apply {
            monthlyPayment.apply {
                viewHolder.binding.description = AccountUtils.describePayment(this, context, adapter.displayBalancePrecision, amount)

                adapter.onCardBound(viewHolder.binding.card, account)
            }
        }
    }
}
