/*
 * When payments load, both late-payment and unpaid accounts go through the owner's
 * checkAllAccounts, in that order, before onlinePaymentsSource receives the whole result.
 */
package unnamed

import fr.melvania.android.model.OnlinePayments

class PaymentsLoadedHandler(
    private val owner: RevolvingPaymentsViewModel
) : (OnlinePayments) -> Unit {
    override fun invoke(onlinePayments: OnlinePayments) {
        val latePaymentAccounts = onlinePayments.latePaymentAccounts
        owner.checkAllAccounts(latePaymentAccounts)
        owner.checkAllAccounts(onlinePayments.unpaidAccounts)
        owner.onlinePaymentsSource.value = onlinePayments
    }
}
