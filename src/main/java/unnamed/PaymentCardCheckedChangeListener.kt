package unnamed

import com.google.android.material.card.MaterialCardView
import fr.melvania.android.model.PaymentRevolvingAccount

/** An account's card checked or unchecked: the account is chosen for the payment or not, and its row shows it. */
class PaymentCardCheckedChangeListener(
    private val account: PaymentRevolvingAccount,
    private val adapter: MonthlyPaymentAdapter
) : MaterialCardView.OnCheckedChangeListener {
    override fun onCheckedChanged(card: MaterialCardView, isChecked: Boolean) {
        if (account.checked != isChecked) {
            account.checked = isChecked
            adapter.notifyAccountChanged(account)
        }
    }
}
