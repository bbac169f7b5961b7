package unnamed

import androidx.navigation.ActionOnlyNavDirections
import fr.melvania.android.ui.UpdateVatCardSplashScreen

/**
 * Callback that passes a fixed resource id, through ActionOnlyNavDirections, to the screen's navController.
 */
class UpdateVatCardSplashAction(private val screen: UpdateVatCardSplashScreen) :
    Function0<Unit> {
    override fun invoke() {
        with(screen) { navController.p(ActionOnlyNavDirections(2131427633)) }
    }
}
