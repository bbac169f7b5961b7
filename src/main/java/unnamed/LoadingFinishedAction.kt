/*
 * RxJava Action that ends a loading phase on one of several targets, picking the target's type
 * from the kind code passed with it.
 */
package unnamed

import fr.melvania.android.ui.AppActivity
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSettings
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationWebview

import io.reactivex.functions.Action

@Suppress("MagicNumber")
class LoadingFinishedAction(val target: Any, val kind: Int) : Action {

    override fun run() {
        // kind must match the concrete type of target, or the cast throws ClassCastException. Any
        // kind other than 0 to 5 is handled as the WalletViewModel case.
        when (kind) {
            0 -> (target as LoadingViewModel).loadingFinished()
            1 -> (target as ExpensesSpreadingViewModel).loadingFinished()
            2 ->
                (target as BiometricAuthenticationSettings).let {
                    (it.requireActivity() as AppActivity).finishOnRestart = true
                    it.loadingDialog?.dismiss()
                }
            3 -> (target as DeviceListViewModel).loadingFinished()
            4 ->
                (target as BiometricAuthenticationWebview).let {
                    it.loadingDialog?.dismiss()
                }
            5 -> (target as DocumentViewModel).loadingFinished()
            else -> (target as WalletViewModel).loadingFinished()
        }
    }
}
