/*
 * Back-press callback that finishes the login screen after its transition and ignores the callback
 * it receives.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import fr.melvania.android.ui.login.Login

class FinishOnBackLambda(val login: Login) :
    UnaryFunction<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback) {
        login.finishAfterTransition()
    }
}
