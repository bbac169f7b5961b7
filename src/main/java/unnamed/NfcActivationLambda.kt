/*
 * Handles an NFC activation result: true logs and runs onActivated, and false logs and lets the
 * screen handle the refusal with the nav controller.
 */
package unnamed

import fr.melvania.android.ui.wallet.WalletActivationSplashScreen

class NfcActivationLambda(
    val onActivated: NoArgFunction<Unit>,
    val screen: WalletActivationSplashScreen,
    val navController: androidx.navigation.d?
) :
    FunctionBase<Unit>(1),
    UnaryFunction<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        // A null result throws a NullPointerException here.
        if (it!!) {
            Logger.info("NFC activation successful")
            onActivated.invoke()
        } else {
            Logger.info("User refuse NFC activation")
            screen.handleNfcRefused(navController)
        }
    }
}
