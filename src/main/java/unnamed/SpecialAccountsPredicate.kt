/*
 * Tells whether an account has any special revolving accounts.
 */
package unnamed

import fr.melvania.android.model.PaymentRevolvingAccount

class SpecialAccountsPredicate : (PaymentRevolvingAccount) -> Boolean {
    override fun invoke(account: PaymentRevolvingAccount): Boolean {
        // A null list is treated as empty, so the result is true only for a non-empty list.
        return ! (account.specialRevolvingAccounts ?: emptyList()).isNullOrEmpty()
    }
}
