/*
 * Tells whether an account has a monthly payment, that is, whether monthlyPayment is non-null.
 */
package unnamed

import fr.melvania.android.model.PaymentRevolvingAccount

class MonthlyPaymentPresencePredicate : (PaymentRevolvingAccount) -> Boolean {
    override fun invoke(account: PaymentRevolvingAccount): Boolean = account.monthlyPayment != null
}
