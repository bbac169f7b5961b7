package unnamed

import androidx.navigation.NavController
import fr.melvania.android.ui.wallet.WalletActivationSplashScreen

/** The wallet activation splash's error: a failed profile load ends the activation on its failure page. */
class ErrorObserver(private val navController: NavController, private val screen: WalletActivationSplashScreen) : Observer2<Any> {
    override fun onChanged(value: Any) {
        if (value == true) {
            screen.activateCard(navController, null)
        }
    }
}
