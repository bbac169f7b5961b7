/*
 * Derives a payment screen's state from a single OnlinePayments LiveData: in-progress and overdue
 * account lists, their presence flags, and the total amount. It switches the inherited progress
 * state around a transaction-details request. It stores loaded details and then navigates to the
 * summary, and it hands failures to a handler. Tracking labels are built from the current lists.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import io.reactivex.disposables.Disposable
import fr.melvania.android.R
import fr.melvania.android.model.OnlinePayments
import fr.melvania.android.model.PaymentRevolvingAccount
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.model.TransactionDetails
import fr.melvania.android.services.OnlinePaymentService
import javax.inject.Inject

class RevolvingPaymentsViewModel @Inject constructor(
    val onlinePaymentService: OnlinePaymentService
) : TrackingViewModel() {
    @Inject
    lateinit var context: Context
    val transactionDetailsSource = MutableLiveData<TransactionDetails>()
    val cryptogramHelpRequest = MutableLiveData<Unit>()
    val onlinePaymentsSource = MutableLiveData<OnlinePayments>()
    val transactionDetails = transactionDetailsSource
    val onlinePayments = onlinePaymentsSource
    val inProgressAccounts = onlinePayments.map { it.inProgressAccounts }
    /**
     * Late-payment accounts are used when there are any. Otherwise the unpaid accounts are used,
     * even if that list is also empty.
     */
    val overdueAccounts = onlinePayments.map { op -> op.latePaymentAccounts.takeIf { it.any() }?: op.unpaidAccounts }
    val hasOverdueAccounts = overdueAccounts.map { it.any() }
    val hasInProgressAccounts = onlinePayments.map { it.inProgressAccounts.any() }
    val hasLatePaymentAccounts = onlinePayments.map { it.latePaymentAccounts.any() }
    val totalAmount = onlinePayments.map { it.totalAmount(true) }
    /**
     * The check is strictly positive, so a total of exactly zero reports no amount.
     */
    val hasTotalAmount = totalAmount.map { it > .0 }

    /**
     * Ticks each account that has a monthly payment, and all of its special revolving accounts
     * regardless. Nothing is ever unticked here.
     */
    fun checkAllAccounts(list: List<PaymentRevolvingAccount>) {
        list.forEach {
            if (it.monthlyPayment != null) {
                it.checked = true
            }
            it.specialRevolvingAccounts.forEach {
                it.checked = true
            }
        }
    }

    /** The payment's transaction details are being asked for. */
    fun onSubscribe(disposable: Disposable) = inProgress()

    /**
     * Pairs with onSubscribe to end the in-progress state.
     */
    fun onComplete() = finished()

    /** The chosen payment's transaction details: kept for the screens that follow, then its summary. */
    fun onTransactionDetailsLoaded(details: TransactionDetails, navController: NavController) {
        // The details are stored before navigating, so the summary screen finds them already set.
        transactionDetailsSource.value = details
        NavigationHelper.navigateSafely(navController, ActionOnlyNavDirections(R.id.action_online_payments_to_summary))
    }

    /**
     * A new failure handler bound to this view model is built for each error.
     */
    fun onTransactionDetailsFailed(error: Throwable) = PaymentFailureHandler(this)(error)

    /**
     * An unset list gives an empty string rather than failing.
     */
    override fun trackAdobeData(): Map<String, String> {
        val inProgress = inProgressAccounts.value?.let {
            AccountUtils.flattenAccounts(it).joinToString(
                "|"
            ) { it.trackingLabel(context, false) }
        } ?: ""
        // Overdue entries pass true as the second trackingLabel argument, and in-progress entries
        // pass false.
        val onRetard = overdueAccounts.value?.let {
            AccountUtils.flattenAccounts(it).joinToString(
                "|"
            ) { it.trackingLabel(context, true) }
        } ?: ""
        // The joining bar is added only when both parts are non-empty. For example, "a|b" and "c"
        // give "a|b|c"; if one part is empty, the result is just the other.
        val separator = if (inProgress.any() && onRetard.any()) "|" else ""
        // toInt truncates the total, so 12.9 becomes "12". A null total becomes the text "null"
        // through toString on the nullable Int.
        return listOf(
            context.getString(R.string.adobe_payments__cumul) to totalAmount.value?.toInt().toString(),
            context.getString(R.string.adobe_payments__compte) to inProgress + separator + onRetard
        ).toMap()
    }
}
