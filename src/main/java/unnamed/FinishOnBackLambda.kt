package unnamed

import fr.melvania.android.ui.login.Login

class FinishOnBackLambda(val login: Login) :
    UnaryFunction<BackCallback, Unit> {
    /**
     * The callback argument is unused. The activity finishes after its exit transition.
     */
    override fun invoke(callback: BackCallback) {
        login.finishAfterTransition()
    }
}
