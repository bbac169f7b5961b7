/*
 * Shows the outcome of a contactless payment for a transaction passed in through navigation
 * arguments. While the screen is resumed, it also makes this app's HCE service the preferred
 * payment service. onResume claims that foreground preference and onStop gives it back.
 * onViewCreated turns the transaction's state into a first status on the fragment-scoped view
 * model, loads the chosen card through the wallet service, and reacts to every status from
 * statusSource with tracking, authentication or navigation. Back press, the button, a cancel
 * status and a delegated authentication all leave by popping up to and including the card
 * selection screen.
 */
package fr.melvania.android.ui.transactions

import android.content.ComponentName
import android.content.pm.PackageManager
import android.nfc.cardemulation.CardEmulation
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.welvivik.exposed.WelvivikHostApduService
import fr.melvania.android.R
import fr.melvania.android.model.CpayTransaction
import fr.melvania.android.model.AuthenticationResult
import fr.melvania.android.model.CpayTransactionStatus
import unnamed.BaseBindingFragment3
import unnamed.CardWalletLookup
import unnamed.CpayService
import unnamed.CpayTransactionPaymentArgs
import unnamed.CpayTransactionViewModel
import unnamed.DeviceInfoHelper
import unnamed.Logger
import unnamed.NfcWalletController
import unnamed.PaymentErrorLogger2
import unnamed.PaymentHandler
import unnamed.ProgressBinding
import unnamed.TrackingScreen
import unnamed.ValidCardFilter
import unnamed.ValidCardMapper
import unnamed.WalletViewModel
import unnamed.bindTo
import unnamed.logError
import unnamed.MediatorLiveData2
import unnamed.setOnSafeClickListener
import javax.inject.Inject

class CpayTransactionPayment : BaseBindingFragment3<ProgressBinding>(R.layout.wallet_transaction_payment) {

    /**
     * Injected factory used by both view model delegates below, so injection must happen before
     * either view model is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so authentication state is shared with other screens of the same
     * activity and outlives this fragment.
     */
    private val paymentViewModel: WalletViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Scoped to this fragment; it holds the transaction status and the selected card shown by the
     * layout.
     */
    private val transactionViewModel: CpayTransactionViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Carries the transaction whose status and card seed the view model in onViewCreated.
     */
    private val navArgs: CpayTransactionPaymentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        Logger.tree.i("request Foreground Payment Priority")
        val activity = requireActivity()
        // Make this app the preferred payment service while the screen is in the foreground
        DeviceInfoHelper.ensureInitialized()
        // Each missing piece (NFC adapter, card emulation, HCE service class) makes onResume
        // return quietly, so the preference is simply not requested.
        val nfcAdapter = DeviceInfoHelper.getNfcAdapter(activity) ?: return
        val cardEmulation = CardEmulation.getInstance(nfcAdapter) ?: return
        val paymentService = CpayService.instance.hceServiceClass() ?: return
        val defaultService = ComponentName(activity, paymentService)
        // If the system does not let the foreground app override the default payment service,
        // nothing is changed.
        if (!cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_PAYMENT)) {
            return
        }
        try {
            val packageManager = activity.packageManager
            // The Welvivik HCE component is enabled before the preference is set. DONT_KILL_APP
            // keeps the process alive while the component state changes.
            val welvivikService = ComponentName(activity, WelvivikHostApduService::class.java)
            packageManager.setComponentEnabledSetting(
                welvivikService,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            // Both calls sit in one try block, so a failure in enabling the component or setting
            // the preference is only logged and the screen keeps working.
            NfcWalletController.markInitialized()
            cardEmulation.setPreferredService(activity, defaultService)
        } catch (e: Exception) {
            logError()
        }
    }

    override fun onStop() {
        Logger.tree.i("release Foreground Payment Priority")
        val activity = requireActivity()
        // The preference is released only if the activity is still resumed when this fragment
        // stops, for example when the fragment is replaced while the activity stays in front.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Give up the foreground payment preference
            DeviceInfoHelper.ensureInitialized()
            val nfcAdapter = DeviceInfoHelper.getNfcAdapter(activity)
            if (nfcAdapter != null) {
                val cardEmulation = CardEmulation.getInstance(nfcAdapter)
                if (cardEmulation != null) {
                    try {
                        NfcWalletController.markInitialized()
                        cardEmulation.unsetPreferredService(activity)
                    } catch (e: Exception) {
                        logError()
                    }
                }
            }
        }
        // super.onStop runs after the release so the activity is still valid for
        // unsetPreferredService.
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = transactionViewModel
        val navController = findNavController()
        // The callback is bound to this fragment's view, so it goes away when the view is destroyed.
        // Popping inclusively also removes the card selection screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack(R.id.payment_select_card, true)
        }
        binding.button.setOnSafeClickListener {
            navController.popBackStack(R.id.payment_select_card, true)
        }

        val context = requireContext()
        val cpayTransaction = navArgs.transaction

        transactionViewModel.run {
            // Maps the stored transaction state to a first status. An IN_PROGRESS transaction that
            // asks for authentication at startup goes straight to AuthenticationRequired with no
            // request or callback arguments.
            when (cpayTransaction.status) {
                CpayTransaction.State.IN_PROGRESS -> {
                    if (cpayTransaction.authAtStartup) {
                        statusData.value = createAuthenticationRequired(context, null, null)
                    } else {
                        statusData.value = CpayTransactionStatus.Start
                    }
                }

                CpayTransaction.State.SUCCESS -> statusData.value = CpayTransactionStatus.Success(cpayTransaction)
                CpayTransaction.State.ERROR -> {
                    // An ERROR transaction with a null error sets no status, so the view keeps
                    // whatever statusData already held.
                    cpayTransaction.error?.let { error ->
                        Logger.tree.d("Digital Transaction has error. show error screen: $error")
                        statusData.value = CpayTransactionStatus.Error(error)
                    }
                }

                else -> Unit
            }

            // Without a card, no wallet lookup runs. With a card, the wallet stream is looked up
            // for it, items failing ValidCardFilter are dropped, and the rest are handed to
            // PaymentHandler. Errors go to PaymentErrorLogger2.
            cpayTransaction.card?.let { card ->
                selectedCardData.value = card
                // The subscription is added to disposable so it can be disposed together with the
                // other subscriptions held there.
                disposable.add(
                    walletService.connect(context, null, null)
                        .map(CardWalletLookup(card))
                        .filter(ValidCardFilter.instance::invoke)
                        .map(ValidCardMapper::invoke)
                        .subscribe(PaymentHandler(this, context)::invoke, PaymentErrorLogger2::invoke)
                )
            }
        }

        transactionViewModel.statusSource.observe(viewLifecycleOwner) { cpayStatus ->
            when (cpayStatus) {
                is CpayTransactionStatus.ReadyToPay -> {
                    Logger.tree.d("Transaction payment ReadyToPay")
                    trackingService.trackScreenView(TrackingScreen.PAYMENT)
                }
                is CpayTransactionStatus.AuthenticationRequired -> {
                    Logger.tree.d("Transaction payment authentication required")
                    // Authentication starts on the activity-scoped view model with a new
                    // CancellationSignal each time this status arrives.
                    paymentViewModel.run {
                        authenticate(
                            context,
                            cpayStatus.authenticationRequest,
                            cpayStatus.authenticationCallback,
                            CancellationSignal()
                        )
                        // Each AuthenticationRequired status builds a new mediator over
                        // authResultSource, bound to the view lifecycle, so it stops with the
                        // view.
                        val authResult = MediatorLiveData2<AuthenticationResult>()
                        authResult.addSource(authResultSource) { authResult.value = it }
                        authResult.bindTo(viewLifecycleOwner) { result ->
                            when (result) {
                                is AuthenticationResult.Delegated -> {
                                    // A delegated result leaves the payment flow. Error and
                                    // Success results cause no navigation here.
                                    navController.popBackStack(R.id.payment_select_card, true)
                                }
                                is AuthenticationResult.Error -> {
                                }
                                is AuthenticationResult.Success -> Unit
                            }
                        }
                    }
                }
                is CpayTransactionStatus.Start -> {
                    trackingService.trackScreenView(TrackingScreen.PAYMENT_IN_PROCESS)
                    Logger.tree.d("Transaction payment in progress")
                }
                is CpayTransactionStatus.Success -> {
                    // The amount is reported through toInt, so a fractional amount such as 12.75
                    // is tracked as "12". A null amount falls back to the tracking_kMoney_amount
                    // string.
                    trackingService.trackScreenView(
                        screen = TrackingScreen.PAYMENT_SUCCESS, adobeData = mapOf(
                            context.getString(R.string.tracking_amount) to (cpayStatus.cpayTransaction.amount?.toInt()?.toString() ?: context.getString(R.string.tracking_kMoney_amount))
                        )
                    )
                    Logger.tree.d("Transaction payment success")
                }
                is CpayTransactionStatus.Error -> {
                    Logger.tree.e(cpayStatus.error, "Transaction payment failed")
                    // Only errors that carry a tracking screen are tracked.
                    cpayStatus.error.trackScreen?.let {
                        trackingService.trackScreenView(it)
                    }
                }
                is CpayTransactionStatus.Cancel -> {
                    Logger.tree.d("Transaction payment cancel")
                    // Cancelling pops the same destination as the back press, so the card
                    // selection screen is removed too.
                    navController.popBackStack(R.id.payment_select_card, true)
                }
                else -> Unit
            }
        }
    }
}
