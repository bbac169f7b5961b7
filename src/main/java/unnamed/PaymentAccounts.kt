package unnamed

import android.content.Context
import fr.melvania.android.model.OnlinePayments
import fr.melvania.android.model.PaymentAccount
import fr.melvania.android.model.PaymentRevolvingAccount
import java.util.Locale

/**
 * The sum of the monthly payments of the listed accounts and of their special revolving
 * accounts: the accounts in progress and the overdue ones (late, else unpaid). With [checkedOnly]
 * it counts the checked accounts at the amounts selected for them, otherwise every account at
 * the amount due.
 */
fun OnlinePayments.totalAmount(checkedOnly: Boolean): Double =
    AccountUtils.flattenAccounts(inProgressAccounts + latePaymentAccounts.ifEmpty { unpaidAccounts })
        .filter { !checkedOnly || it.checked }
        .sumOf { account ->
            account.monthlyPayment?.let { if (checkedOnly) it.selectedAmount else it.amountToBePaid } ?: 0.0
        }

/**
 * The account as analytics names it: its type, marked when the account is overdue, e.g.
 * "revolving_cpay" or "revolving_cpay_retard".
 */
fun PaymentAccount.trackingLabel(@Suppress("UNUSED_PARAMETER") context: Context, overdue: Boolean): String =
    accountType.name.lowercase(Locale.ROOT) + if (overdue) "_retard" else ""

/** The accounts chosen for the payment: checked themselves, or with a checked special revolving account. */
fun List<PaymentRevolvingAccount>.selectedAccounts(): List<PaymentRevolvingAccount> =
    filter { account -> account.checked || account.specialRevolvingAccounts.any { it.checked } }

/**
 * The chosen accounts as the payment settles them: an account's own monthly payment only when the
 * account itself is checked, beside its special revolving accounts.
 */
fun toPaymentRevolvingAccounts(accounts: List<PaymentRevolvingAccount>): List<PaymentRevolvingAccount> =
    accounts.selectedAccounts().map { account ->
        if (account.checked) account
        else account.copy(monthlyPayment = null).also { it.specialRevolvingAccounts = account.specialRevolvingAccounts }
    }
