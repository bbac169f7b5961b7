package unnamed

import fr.melvania.android.model.PaymentAccount
import fr.melvania.android.model.PaymentRevolvingAccount

/**
 * Helpers over the accounts listed for an online payment.
 */
object AccountUtils {
    /**
     * The accounts one after the other, each followed by its special revolving accounts.
     */
    @JvmStatic
    fun flattenAccounts(accounts: List<PaymentRevolvingAccount>): List<PaymentAccount> =
        accounts.flatMap { listOf(it) + it.specialRevolvingAccounts }
}
