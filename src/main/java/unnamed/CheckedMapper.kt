/*
 * Reads an account's checked flag, for use as a LiveData map function.
 */
package unnamed

import fr.melvania.android.model.PaymentRevolvingAccount

class CheckedMapper : (PaymentRevolvingAccount) -> Boolean {
    override fun invoke(account: PaymentRevolvingAccount): Boolean = account.checked
}
