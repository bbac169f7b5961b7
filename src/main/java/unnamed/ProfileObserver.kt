package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import fr.melvania.android.ui.wallet.WalletActivationSplashScreen

/**
 * Once the profile is loaded, the wallet activation splash connects the wallet (its access results are
 * WalletAccessHandler's, not built: see README).
 */
class ProfileObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    private val screen: WalletActivationSplashScreen,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (value == null) return
        val viewModel = screen.screenViewModel
        viewModel.connectWallet(screen.requireContext(), null, null)
    }
}
