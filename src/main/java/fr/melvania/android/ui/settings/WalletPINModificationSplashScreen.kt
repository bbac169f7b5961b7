/*
 * Drives a PIN change flow from a screen with no view of its own, by watching the activity-scoped
 * wallet view model's settings results for as long as the current back stack entry lives. Each
 * result first closes any progress dialog left over from a Loading state. It then does one of four
 * things: starts PIN authentication with page hints picked from the authentication context, pops
 * this screen and shows a failure alert, opens a new progress dialog, or navigates on success. The
 * cancellation signal made for an authentication request is kept, so destroying the fragment
 * cancels it.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.os.CancellationSignal
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.AuthenticationContext
import fr.melvania.android.model.WalletSettingsResult
import javax.inject.Inject
import unnamed.AlertDialogBuilder
import unnamed.InjectableFragment
import unnamed.Logger
import unnamed.NavigationHelper
import unnamed.WalletPage
import unnamed.WalletViewModel
import unnamed.showDialog

class WalletPINModificationSplashScreen : InjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * results; viewModelFactory must be set before onCreate first reads viewModel.
     */
    private val viewModel: WalletViewModel by activityViewModels { viewModelFactory }

    /**
     * Set on each Loading result and closed at the start of the next result, so only the latest
     * dialog is held.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Only the signal of the latest authentication request is kept; a later request overwrites an
     * earlier one.
     */
    private var cancellationSignal: CancellationSignal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController()
        // Throws if there is no current entry; observing with the entry ties the observer to this
        // destination's lifecycle rather than the fragment's.
        val backStackEntry = navController.currentBackStackEntry!!

        // Consecutive equal results are dropped, so a repeated AuthenticationRequired does not
        // start a second prompt.
        val result = viewModel.walletSettingsSource.distinctUntilChanged()
        result.observe(backStackEntry) {
            progressDialog?.dismiss()
            when (it) {
                is WalletSettingsResult.AuthenticationRequired -> {
                    Logger.info("PINModification - AuthenticationRequired")

                    val cancellationSignal = CancellationSignal()
                    this.cancellationSignal = cancellationSignal

                    // For example, a Definition context asks for new input and then confirmation,
                    // while a Verification context whose request has an errorDescription gives the
                    // current input error page and no confirmation; any other context leaves both
                    // null.
                    val pinExpectedPath: WalletPage?
                    val confirmationPath: WalletPage?
                    when (it.authenticationRequest.authenticationContext) {
                        AuthenticationContext.WalletAuthenticationDefinition -> {
                            pinExpectedPath = WalletPage.PIN_MODIF_NEW_INPUT
                            confirmationPath = WalletPage.PIN_MODIF_NEW_CONFIRMATION
                        }
                        AuthenticationContext.WalletAuthenticationVerfication -> {
                            pinExpectedPath = if (it.authenticationRequest.errorDescription != null) {
                                WalletPage.PIN_MODIF_CURRENT_INPUT_ERROR
                            } else {
                                WalletPage.PIN_MODIF_CURRENT_INPUT
                            }
                            confirmationPath = null
                        }
                        else -> {
                            pinExpectedPath = null
                            confirmationPath = null
                        }
                    }

                    viewModel.authenticate(
                        requireContext(),
                        it.authenticationRequest,
                        it.authenticationCallback,
                        cancellationSignal,
                        pinExpectedPath,
                        confirmationPath,
                        authenticationDelegate = PinModificationAuthDelegate(navController)
                    )
                }

                is WalletSettingsResult.Error -> {
                    Logger.info("PINModification - Error")
                    // The alert is built on the activity, not on this fragment, because the screen
                    // has just been popped.
                    navController.popBackStack()

                    AlertDialogBuilder(requireActivity())
                        .setTitle(R.string.pinModification_failure_title)
                        .setMessage(it.error.displayableMessageRes ?: R.string.pinModification_error_default)
                        .setPositiveButton(R.string.button_ok, null)
                        .show()
                }

                is WalletSettingsResult.Loading -> {
                    Logger.info("PINModification - In Progress")
                    progressDialog = requireContext().showDialog()
                }

                is WalletSettingsResult.Success -> {
                    Logger.info("PINModification - Success")
                    NavigationHelper.navigate(navController, ActionOnlyNavDirections(2131427649))
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any authentication still pending when the fragment goes away; nothing happens if
        // no request was ever made.
        cancellationSignal?.cancel()
    }
}
