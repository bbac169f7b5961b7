/*
 * Handles a failed card activation by logging the error and posting an error state that carries it
 * to the owning view model's activation state.
 */
package unnamed

class CardActivationErrorHandler(
    private val owner: DigitalCardViewModel
) : UnaryFunction<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Logger.e(p1, "Card activation failure")
        owner.activationState.postValue(CardActivationState.ErrorState(p1))
    }
}
