/*
 * Callback for card replacement errors: wraps each throwable in an ErrorState for
 * viewModel.activationState.
 */
package unnamed

class CardReplacementErrorHandler(private val viewModel: DigitalCardViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        LogTree.a.e(throwable, "Card replacement failure")
        viewModel.activationState.i(CardActivationState.ErrorState(throwable))
    }
}
