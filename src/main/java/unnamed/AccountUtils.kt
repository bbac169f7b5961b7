package unnamed

import android.content.Context
import fr.melvania.android.model.Payment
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

    /**
     * What the account's payment comes to with its special revolving accounts: at the amounts
     * chosen ([selected]) or at the amounts due.
     */
    @JvmStatic
    fun getAmount(account: PaymentRevolvingAccount, selected: Boolean): Double =
        flattenAccounts(listOf(account)).sumOf { it.monthlyPayment?.let { p -> if (selected) p.selectedAmount else p.amountToBePaid } ?: 0.0 }

    /**
     * An edited payment's description: nothing while the typed [amount] is within the payment's
     * limits, else the limits, at [precision] decimals.
     */
    @JvmStatic
    fun describePayment(payment: Payment, context: Context, precision: Int, amount: String?): String? {
        val typed = amount?.replace(',', '.')?.toDoubleOrNull()
        if (typed != null && typed >= payment.amountLimitMin && typed <= payment.amountLimitMax) return null
        return context.getString(R.string.monthly_payment_amount_limits,
            "%.${precision}f".format(payment.amountLimitMin), "%.${precision}f".format(payment.amountLimitMax))
    }
}
