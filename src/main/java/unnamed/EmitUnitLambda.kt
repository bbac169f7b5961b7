/*
 * Callable that signals the view model's channel with Unit without suspending.
 */
package unnamed

class EmitUnitLambda(
    private val viewModel: EmitViewModel<Any?>,
) : () -> Unit {
    override fun invoke() {
        viewModel.channel.trySend(Unit)
    }
}
