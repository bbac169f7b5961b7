package unnamed

import fr.melvania.android.ui.UpdateVatCardSplashScreen

/**
 * Callback that passes a fixed resource id, through b5, to the screen's navController.
 */
class UpdateVatCardSplashAction(private val screen: UpdateVatCardSplashScreen) :
    Function0<Unit> {
    override fun invoke() {
        with(screen) { navController.p(b5(2131427633)) }
    }
}
