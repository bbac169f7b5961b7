package unnamed

import fr.melvania.android.ui.advantage.AdvantageAccountTransfer

/**
 * Name and signature must match the no-argument navigateToFailure method on
 * AdvantageAccountTransfer.
 */
class NavigateToFailureFunction(receiver: Any?) :
    FunctionReference(
        parameterCount = 0,
        receiver = receiver,
        owner = AdvantageAccountTransfer::class.java,
        name = "navigateToFailure",
        signature = "navigateToFailure()V",
        arity = 0
    ), NoArgFunction {
    /**
     * Any receiver other than AdvantageAccountTransfer throws ClassCastException here.
     */
    override fun invoke() {
        (this.receiver as AdvantageAccountTransfer).navigateToFailure()
    }
}
