/*
 * Holds one account's detail in a single MutableLiveData and derives read-only views from it: the
 * monthly payment for each method, whether each is active, the payment total and a cash flag.
 * Writers set values through accountDetail, which returns the same object that detailState
 * exposes, so every mapped view recomputes when a new detail is posted. Each feature flag needs
 * both its provider to be present and its remote flag to be on.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.AccountDetail
import fr.melvania.android.model.MonthlyPayment
import fr.melvania.android.services.account.AccountService
import javax.inject.Inject

class AccountViewModel2 @Inject constructor(
    val accountService: AccountService,
    appFeatureProvider: AppFeatureProvider,
    firebaseService: RemoteFeatureFlags,
) : LoadingViewModel() {

    private val detailData = MutableLiveData<AccountDetail>()
    val detailState: LiveData<AccountDetail> = detailData

    init {
        // The mapped result is not kept.
        detailState.map { detail -> detail.accountId }
    }

    /**
     * True when the detail has its own withdrawal date, even with no cash payment; otherwise it
     * falls back to whether the cash monthly payment passes isActivePayment.
     */
    val cashPaymentFlag = detailState.map {
        it.withdrawalDate != null || isActivePayment(it.monthlyPaymentByCash)
    }

    private val hasCashFeature = appFeatureProvider.financialRequestFeatureProvider != null
            && firebaseService.isTransferEnabled()
    private val hasRevCreditFeature = appFeatureProvider.onlinePaymentFeatureProvider != null
            && firebaseService.isOnlinePaymentEnabled()
    private val hasSpecialRevCreditFeature = appFeatureProvider.expensesSpreadingFeatureProvider != null
            && firebaseService.isExpensesSpreadingEnabled()

    val cashPayment = detailState.map { it?.monthlyPaymentByCash }
    private val revCreditPayment = detailState.map { it?.monthlyPaymentByRevCredit }
    private val specialRevCreditPayment = detailState.map { it?.monthlyPaymentBySpecialRevCredit }

    private val cashPaymentActive = cashPayment.map(::isActivePayment)
    private val revCreditPaymentActive = revCreditPayment.map(::isActivePayment)
    private val specialRevCreditPaymentActive = specialRevCreditPayment.map(::isActivePayment)

    val sumOfMonthlyPayments = detailState.map { it.sumOfMonthlyPayments }

    /**
     * A payment is active only if it exists, has a positive amount and has a withdrawal date; for
     * example, an amount of 0 or a null date gives false.
     */
    private fun isActivePayment(payment: MonthlyPayment?) =
        payment != null && payment.amt != null && payment.amt > 0 && payment.withdrawalDate != null

    /** The detail that the screens load for this account; detailState shows it. */
    val accountDetail: MutableLiveData<AccountDetail> get() = detailData
}
