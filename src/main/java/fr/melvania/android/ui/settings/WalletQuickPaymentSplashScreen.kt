/*
 * Runs a quick payment activation or deactivation, chosen by the activate nav argument, by
 * watching the activity-scoped view model's card settings results for the lifetime of the current
 * back stack entry. Each result first closes any progress dialog. It then starts PIN
 * authentication, shows a failure alert, opens a progress dialog, or stores the biometric flag and
 * navigates. A second observer, fed through a mediator that passes on only wallet access errors,
 * pops this screen whenever such an error arrives. The cancellation signal of the latest
 * authentication is cancelled and cleared in onDestroy.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.os.CancellationSignal
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.WalletAccessResult
import fr.melvania.android.model.WalletSettingsResult
import javax.inject.Inject
import unnamed.AlertDialogBuilder
import unnamed.InjectableFragment
import unnamed.Logger
import unnamed.WalletPage
import unnamed.WalletQuickPaymentSplashScreenArgs
import unnamed.WalletViewModel
import unnamed.showDialog

class WalletQuickPaymentSplashScreen : InjectableFragment() {

    /**
     * The activate flag decides the PIN page, the alert title and message, the stored biometric
     * value and where success leads.
     */
    private val navArgs by navArgs<WalletQuickPaymentSplashScreenArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: WalletViewModel by activityViewModels { viewModelFactory }

    private var progressDialog: AlertDialog? = null

    /**
     * Holds only the latest request's signal so that onDestroy can cancel it.
     */
    private var authCancellationSignal: CancellationSignal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController()
        val backStackEntry = navController.currentBackStackEntry!!

        val result = viewModel.cardSettingsSource.distinctUntilChanged()
        result.observe(backStackEntry) {
            progressDialog?.dismiss()
            when (it) {
                is WalletSettingsResult.AuthenticationRequired -> {
                    Logger.info("updateSettings - AuthenticationRequired")

                    // The new signal is stored in the field before it is passed to authenticate,
                    // so the fragment can cancel it later.
                    val cancellationSignal = CancellationSignal().also { signal -> authCancellationSignal = signal }
                    CancellationSignal()

                    val hasError = it.authenticationRequest.errorDescription != null

                    // The four branches cover every mix of error and activate. For example,
                    // activate true with no error gives the activation PIN page, and activate
                    // false with an error gives the deactivation error page.
                    val pinExpectedPath: WalletPage? = when {
                        hasError.not() && navArgs.activate -> WalletPage.QUICK_PAYMENT_ACTIVATION_PIN_AUTH
                        hasError.not() && navArgs.activate.not() -> WalletPage.QUICK_PAYMENT_DEACTIVATION_PIN_AUTH
                        hasError && navArgs.activate -> WalletPage.QUICK_PAYMENT_ACTIVATION_PIN_AUTH_ERROR
                        hasError && navArgs.activate.not() -> WalletPage.QUICK_PAYMENT_DEACTIVATION_PIN_AUTH_ERROR
                        else -> null
                    }

                    // Only one expected page is passed here, with no confirmation page, unlike the
                    // PIN change flow.
                    viewModel.authenticate(
                        requireContext(),
                        it.authenticationRequest,
                        it.authenticationCallback,
                        cancellationSignal,
                        pinExpectedPath,
                        authenticationDelegate = UpdateSettingsAuthDelegate(navController)
                    )
                }

                is WalletSettingsResult.Error -> {
                    // Logs the error object itself before leaving the screen.
                    Logger.error(it.error, "updateSettings - Error")
                    navController.popBackStack()

                    AlertDialogBuilder(requireActivity())
                        .setTitle(if (navArgs.activate) R.string.quickPayment_activation_failure_title else R.string.quickPayment_deactivation_failure_title)
                        .setMessage(
                            it.error.displayableMessageRes ?: if (navArgs.activate) {
                                R.string.quickPayment_activation_error_default
                            } else {
                                R.string.quickPayment_deactivation_error_default
                            }
                        )
                        .setPositiveButton(R.string.button_ok, null)
                        .show()
                }

                is WalletSettingsResult.Loading -> {
                    Logger.info("updateSettings - In Progress")
                    progressDialog = requireContext().showDialog()
                }

                is WalletSettingsResult.Success -> {
                    Logger.info("updateSettings - Success")
                    // The stored biometric flag is set to match the action that just succeeded.
                    viewModel.setBiometricEnabled(navArgs.activate)

                    // Activation returns to the previous screen; deactivation moves on to a fixed
                    // action destination instead.
                    if (navArgs.activate) {
                        navController.popBackStack()
                    } else {
                        navController.navigate(ActionOnlyNavDirections(2131427652))
                    }
                }
            }
        }

        val safeResult = viewModel.walletAccessResult.distinctUntilChanged()
        // Non-error values never reach the mediator's value. A Success is ignored, while an Error
        // is forwarded and triggers the pop below.
        val mediator = MediatorLiveData<WalletAccessResult>().apply {
            addSource(safeResult) {
                if (it is WalletAccessResult.Error) {
                    value = it
                }
            }
        }

        // Each forwarded access error pops this screen without showing any alert.
        mediator.observe(backStackEntry) {
            navController.popBackStack()
        }
    }

    override fun onDestroy() {
        // Cancels before super.onDestroy and clears the field, so a later onDestroy call cannot
        // cancel the same signal again.
        authCancellationSignal?.cancel()
        authCancellationSignal = null
        super.onDestroy()
    }
}
