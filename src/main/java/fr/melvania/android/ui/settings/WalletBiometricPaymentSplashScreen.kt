/*
 * Switches biometric payment on or off, with the nav argument activate choosing which way. In
 * onCreate it either forwards straight to the settings fragment or observes the view model's card
 * settings results. Loading shows a dialog, AuthenticationRequired starts PIN authentication with
 * a screen type that depends on the action and on any earlier biometric error, Success stores the
 * new state and moves on, and Error pops this screen and explains. A second observer pops the
 * screen on any wallet access error. Both observers are bound to the current back stack entry, and
 * the signal of the latest authentication is cancelled in onDestroy.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.os.CancellationSignal
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.WalletAccessResult
import fr.melvania.android.model.WalletSettingsResult
import javax.inject.Inject
import unnamed.AlertDialogBuilder
import unnamed.BiometricAvailabilityChecker
import unnamed.InjectableFragment
import unnamed.Logger
import unnamed.ScreenType
import unnamed.WalletQuickPaymentSplashScreenArgs
import unnamed.WalletViewModel
import unnamed.navigateWithArg
import unnamed.showDialog

class WalletBiometricPaymentSplashScreen : InjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared at activity scope, so the settings results and access results come from the same
     * instance the other wallet screens use.
     */
    private val walletViewModel by activityViewModels<WalletViewModel> { viewModelFactory }

    private val accessViewModel by navArgs<WalletQuickPaymentSplashScreenArgs>()

    private val launchHelper = BiometricAvailabilityChecker(this@WalletBiometricPaymentSplashScreen)

    /**
     * Holds the dialog shown during Loading; every new result dismisses it before it is handled.
     */
    private var loadingDialog: androidx.appcompat.app.e? = null

    /**
     * Keeps only the signal of the latest authentication request, so onDestroy can cancel it.
     */
    private var authCancellationSignal: CancellationSignal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController()
        // The `!!` throws if there is no current entry; observers use this entry as their
        // lifecycle owner instead of the fragment view.
        val backstackEntry = navController.currentBackStackEntry!!

        val accessLevel = launchHelper.canAuthenticate()

        // Deactivation always goes through the observer. Activation does so only when the checker
        // returns 0. Otherwise, for example activate=true with a result of 1, it goes straight to
        // the settings fragment.
        if (accessLevel == 0 || !accessViewModel.activate) {
            // distinctUntilChanged keeps an equal repeated result from showing a second dialog or
            // starting a second authentication.
            walletViewModel.cardSettingsSource.distinctUntilChanged().observe(backstackEntry) {
                loadingDialog?.dismiss()
                when (it) {
                    is WalletSettingsResult.Loading -> {
                        Logger.d("WalletBiometricPayment - In Progress")
                        loadingDialog = requireContext().showDialog()
                    }
                    is WalletSettingsResult.AuthenticationRequired -> {
                        Logger.d("WalletBiometricPayment - AuthenticationRequired")
                        val cancellationSignal = CancellationSignal().also { signal -> authCancellationSignal = signal }
                        val returnToSubscriptionPolicy = CancellationSignal()

                        // A non-null error description on the request marks an earlier biometric
                        // attempt that failed.
                        val biometricFailed =
                            it.authenticationRequest.errorDescription != null
                        // Example: an error description is present and activate=false, so the
                        // screen type is BIOMETRIC_PAYMENT_DEACTIVATION_PIN_AUTH_ERROR.
                        val screenType = if (!biometricFailed && accessViewModel.activate) {
                            ScreenType.BIOMETRIC_PAYMENT_ACTIVATION_PIN_AUTH
                        } else if (!biometricFailed && !accessViewModel.activate) {
                            ScreenType.BIOMETRIC_PAYMENT_DEACTIVATION_PIN_AUTH
                        } else if (biometricFailed && accessViewModel.activate) {
                            ScreenType.BIOMETRIC_PAYMENT_ACTIVATION_PIN_AUTH_ERROR
                        } else if (biometricFailed && !accessViewModel.activate) {
                            ScreenType.BIOMETRIC_PAYMENT_DEACTIVATION_PIN_AUTH_ERROR
                        } else null
                        walletViewModel.authenticate(
                            requireContext(),
                            it.authenticationRequest,
                            it.authenticationCallback,
                            cancellationSignal,
                            screenType,
                            authenticationDelegate = BiometricPaymentAuthDelegate(
                                biometricFailed,
                                this,
                                navController
                            )

                        )
                    }
                    is WalletSettingsResult.Success -> {
                        Logger.d("WalletBiometricPayment - Success")
                        // The stored flag follows the requested action, so a successful
                        // deactivation stores false.
                        walletViewModel.setPinEnabled(accessViewModel.activate)
                        if (accessViewModel.activate) {
                            navigateWithArg(R.id.action_walletBiometricPaymentSplashScreen_to_walletBiometricPaymentSuccess, navController)
                        } else {
                            navController.popBackStack()
                        }
                    }
                    is WalletSettingsResult.Error -> {
                        Logger.e(it.error, "WalletBiometricPayment - Error")
                        // The screen is popped first, and the alert is built on the activity
                        // rather than on this fragment.
                        navController.popBackStack()
                        AlertDialogBuilder(requireActivity())
                            .setTitle(if (accessViewModel.activate) R.string.card_activating_biometric_payment_failed_title else R.string.card_deactivating_biometric_payment_failed_title)
                            .setMessage(
                                it.error.displayableMessageRes ?: if (accessViewModel.activate) {
                                    R.string.card_activating_biometric_payment_failed_subtitle
                                } else {
                                    R.string.card_deactivating_biometric_payment_failed_subtitle
                                }
                            )
                            .setPositiveButton(R.string.common_button_ok, null)
                            .show()
                    }
                }
            }
        } else {
            navigateWithArg(R.id.action_walletBiometricPaymentSplashScreen_to_walletSettingsFragment, navController)
        }

        // Only access errors are forwarded; each one closes this screen.
        val accessErrors = MediatorLiveData<WalletAccessResult>()
        accessErrors.addSource(walletViewModel.walletAccessResult.distinctUntilChanged()) {
            if (it is WalletAccessResult.Error) {
                accessErrors.value = it
            }
        }
        accessErrors.observe(backstackEntry) {
            navController.popBackStack()
        }
    }

    override fun onDestroy() {
        // Cancels any authentication still pending so it cannot report back to a destroyed
        // fragment; the field is then cleared.
        authCancellationSignal?.cancel()
        authCancellationSignal = null
        super.onDestroy()
    }
}
