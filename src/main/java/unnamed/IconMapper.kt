/*
 * Picks the integer icon resource id for an account: one value for personal loans and another for
 * every other type.
 */
package unnamed

import fr.melvania.android.model.AccountType
import fr.melvania.android.model.PaymentRevolvingAccount

class IconMapper : (PaymentRevolvingAccount) -> Int {
    override fun invoke(account: PaymentRevolvingAccount): Int {
        return when (account.accountType) {
            AccountType.PERSONAL_LOAN -> 2131231196
            else -> 2131231153
        }
    }
}
