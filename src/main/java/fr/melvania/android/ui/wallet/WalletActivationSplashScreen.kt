/*
 * Entry screen of wallet card activation. On creation it relays errors and mapped profile data
 * from an activity-scoped view model to observers tied to its own back stack entry.
 * runWhenNfcEnabled gates any work on NFC and opens the NFC activation screen for a result when
 * needed. activateCard sends the card from the arguments to the fragment-scoped
 * DigitalCardViewModel and falls back to the failure screen. Going back or refusing NFC pops to
 * home_nav, and a held CancellationSignal is cancelled on destroy.
 */
package fr.melvania.android.ui.wallet

import android.content.Context
import android.nfc.NfcManager
import android.os.Bundle
import android.os.CancellationSignal
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.BaseNavigationFragment
import unnamed.CardsViewModel
import unnamed.DigitalCardViewModel
import unnamed.ErrorObserver
import unnamed.Logger
import unnamed.NavigationHelper
import unnamed.NfcActivationLambda
import unnamed.PersonalViewModel
import unnamed.ProfileMapper
import unnamed.ProfileObserver
import unnamed.Wallet
import unnamed.WalletActivationFailureDirections
import unnamed.WalletActivationSplashScreenArgs
import unnamed.WalletViewModel
import unnamed.bindTo
import unnamed.map
import unnamed.MediatorLiveData2

class WalletActivationSplashScreen : BaseNavigationFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        // Runs the action right away when NFC is enabled, otherwise opens the NFC activation screen and waits for its result
        @JvmStatic
        fun WalletActivationSplashScreen.runWhenNfcEnabled(action: () -> Unit) {
            val nfcManager = requireContext().getSystemService(Context.NFC_SERVICE) as NfcManager
            // defaultAdapter is null on a device without NFC hardware.
            val nfcAdapter = nfcManager.defaultAdapter

            // A missing adapter and a disabled one take the same path.
            if (nfcAdapter == null || !nfcAdapter.isEnabled) run {
                val navController = findNavController()
                // The current entry is used as the result's lifecycle owner, so the result is
                // delivered once the user comes back to this screen.
                val backStackEntry = navController.currentBackStackEntry!!
                NavigationHelper
                    .navigateForResultWithArgs(
                        navController,
                        "WALLET_NFC_ACTIVATION",
                        ActionOnlyNavDirections(R.id.action_walletActivationSplashScreen_to_walletNfcActivation)
                    )
                    // true runs the action; false hands the refusal to the screen, which leaves the
                    // wallet flow.
                    .observe(backStackEntry, ObserverAdapter(NfcActivationLambda({ action() }, this, navController)))
            } else {
                action()
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared at activity scope with other wallet screens, while activationViewModel is private to
     * this fragment. Every delegate here needs viewModelFactory injected before its first access.
     */
    val screenViewModel by activityViewModels<WalletViewModel> { viewModelFactory }

    private val errorViewModel by activityViewModels<PersonalViewModel> { viewModelFactory }

    val activationViewModel by viewModels<DigitalCardViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val act = findNavController()
        // Observers below use the back stack entry, not a view lifecycle, because onCreate runs
        // before any view exists.
        val currentView = act.currentBackStackEntry!!

        // Relays the view model's errors through a mediator
        val errorLiveData = MediatorLiveData2<Any>()
        // Null errors are dropped, so observers only ever receive an actual error.
        errorLiveData.addSource(errorViewModel.error) { error ->
            if (error != null) errorLiveData.value = error
        }
        errorLiveData.bindTo(currentView, ErrorObserver(act, this))
        errorViewModel.profileLiveData.map(ProfileMapper).observe(currentView, ProfileObserver(currentView, act, this))
    }

    var cancellationSignal: CancellationSignal? = null

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no signal was ever set.
        cancellationSignal?.cancel()
    }

    override fun onNavigateBack(navController: NavController) {
        // Cancelling leaves the wallet flow entirely, back to the home.
        navController.popBackStack(R.id.home_nav, false)
    }

    /** The user refused to turn NFC on: the wallet flow is left, as on going back. */
    fun handleNfcRefused(navController: androidx.navigation.d?) {
        // Null-safe, so a missing controller leaves the screen where it is.
        navController?.popBackStack(R.id.home_nav, false)
    }

    val cardViewModel by navArgs<WalletActivationSplashScreenArgs>()

    /** Hands a screen's result to a callback that takes it under its own type. */
    class ObserverAdapter<T>(private val callback: (T) -> Unit) : Observer<Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) = callback(value as T)
    }

    val cardActivationViewModel by activityViewModels<CardsViewModel> { viewModelFactory }

    fun activateCard(navController: NavController, wallet: Wallet?) {
        // Opens the failure screen with the same card that this screen received, for example after
        // a failed activation.
        val failAction = {
            Logger.d("Calling card activation failure callback")
            NavigationHelper.navigate(
                navController,
                WalletActivationFailureDirections.walletActivationFailure(cardViewModel.card)
            )
        }

        if (wallet != null) {
            // The card is identified by its uniqueID, and failAction is handed to deleteCard in
            // both callback positions.
            activationViewModel.deleteCard(requireContext(), screenViewModel, wallet, cardViewModel.card.uniqueID(), failAction, failAction)
        } else {
            // Without a wallet nothing is sent to the view model and the failure screen opens at
            // once.
            failAction()
        }
    }
}
