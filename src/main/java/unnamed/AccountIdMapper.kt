/*
 * Maps an account to its id after formatting it with formatAccountId, for use as a LiveData map
 * function.
 */
package unnamed

import fr.melvania.android.model.PaymentRevolvingAccount

class AccountIdMapper : (PaymentRevolvingAccount) -> String {
    override fun invoke(account: PaymentRevolvingAccount): String = account.accountId.formatAccountId()
}
