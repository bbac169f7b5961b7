/*
 * Gives the selected amount of an account's monthly payment, or null when the account has none.
 */
package unnamed

import fr.melvania.android.model.PaymentRevolvingAccount

class MonthlyPaymentMapper : (PaymentRevolvingAccount) -> Double? {
    override fun invoke(account: PaymentRevolvingAccount): Double? = account.monthlyPayment?.selectedAmount
}
