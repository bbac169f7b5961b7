/*
 * Copies the navigation arguments into a fragment-scoped PaymentViewModel, then builds the list of
 * amounts to settle from the activity-shared RevolvingPaymentsViewModel and writes it to
 * eventSource. Two observers react to the outcome. Both are tied to the back stack entry from h(),
 * not to the fragment's view. AcceptedFunction watches statusSource, and PaymentStatusHandler
 * watches transactionDetails paired with paymentStatus.
 */
package fr.melvania.android.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.OnlinePaymentsToSettle
import javax.inject.Inject
import unnamed.BaseSplashFragment
import unnamed.PaymentSplashArgs
import unnamed.PaymentStatusHandler
import unnamed.PaymentViewModel
import unnamed.RevolvingPaymentsViewModel
import unnamed.combineLatest
import unnamed.toPaymentRevolvingAccounts

/**
 * Splash screen shown while checking online payment status
 */
@SuppressLint("CustomSplashScreen")
class OnlinePaymentSplashscreen : BaseSplashFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so its account lists and transactionDetails are shared with other fragments
     * of the same activity.
     */
    private val paymentViewModelStore: RevolvingPaymentsViewModel by activityViewModels { factory }

    /**
     * A new instance for each screen, separate from the shared view model above; both come from
     * the injected factory.
     */
    private val onlinePaymentViewModelStore: PaymentViewModel by viewModels { factory }

    fun getOnlinePaymentViewModel(): PaymentViewModel {
        return onlinePaymentViewModelStore
    }

    private val navArgs by navArgs<PaymentSplashArgs>()

    /**
     * The true argument makes the pop inclusive, so payments_nested itself is removed as well.
     */
    override fun configureNavigation(navController: NavController) {
        navController.popBackStack(R.id.payments_nested, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController()
        // The !! throws if h() returns null.
        val navHostFragmentBackStackEntry = navController.h()!!

        val vm = getOnlinePaymentViewModel()
        vm.apply {
            statusMessage = navArgs.statusMessage
            paymentDate = navArgs.paymentDate
            referenceNumber = navArgs.referenceNumber
            cardType = navArgs.cardType
        }

        val acceptedFunction = AcceptedFunction(this, navController, navHostFragmentBackStackEntry)
        vm.statusSource.observe(
            navHostFragmentBackStackEntry,
            acceptedFunction
        )

        // orEmpty treats an unset list as empty, so with no accounts at all eventSource receives
        // an empty list.
        val accountsInProgress = paymentViewModelStore.inProgressAccounts.value.orEmpty()
        val overdueAccounts = paymentViewModelStore.overdueAccounts.value.orEmpty()
        val accounts = toPaymentRevolvingAccounts(overdueAccounts + accountsInProgress)
        // Each account gives its monthly payment if present, then one entry per checked special
        // account. For example, a monthly payment plus three special accounts, two of them
        // checked, gives three entries. Overdue accounts come first.
        val paymentsToSettle = accounts.flatMap {
            val account = it
            val arrayList = mutableListOf<OnlinePaymentsToSettle>()
            val monthlyPayment = account.monthlyPayment
            if (monthlyPayment != null) {
                arrayList.add(OnlinePaymentsToSettle(account.accountId, monthlyPayment.selectedAmount))
            }
            for (specialAccount in account.specialRevolvingAccounts.filter { spe -> spe.checked }) {
                arrayList.add(OnlinePaymentsToSettle(specialAccount.accountId, specialAccount.monthlyPayment.selectedAmount))
            }
            arrayList
        }
        vm.eventSource.value = paymentsToSettle

        // One state on transactionDetails, one on online payment status
        // Combine each change and pass it to the status handler
        combineLatest(paymentViewModelStore.transactionDetails, vm.paymentStatus)
                .distinctUntilChanged()
                .observe(navHostFragmentBackStackEntry, PaymentStatusHandler(this))
    }
}
