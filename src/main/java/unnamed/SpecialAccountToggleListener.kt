package unnamed

import fr.melvania.android.model.PaymentRevolvingAccount
import fr.melvania.android.model.PaymentSpecialRevolvingAccount

/** A special revolving account of [account] checked or unchecked for the payment. */
class SpecialAccountToggleListener(
    private val account: PaymentRevolvingAccount,
    private val adapter: MonthlyPaymentAdapter
) : (PaymentSpecialRevolvingAccount, Boolean) -> Unit {
    override fun invoke(special: PaymentSpecialRevolvingAccount, checked: Boolean) {
        if (special.checked != checked) {
            special.checked = checked
            adapter.notifyAccountChanged(account)
        }
    }
}
