/*
 * On an FAQ answer load failure, marks the view model as failed and logs the error.
 */
package unnamed

class FaqAnswerFailureHandler(
    private val viewModel: FaqViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.loadingFailure()
        Logger.error("Failed to load FAQ answer $error")
    }
}
