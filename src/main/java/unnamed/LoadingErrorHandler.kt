/*
 * Marks the view model's load as failed, then reports an unexpected-error exit to its token
 * handler.
 */
package unnamed

/**
 * Handle document loading failure.
 */
class LoadingErrorHandler(val viewModel: DocumentViewModel2) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.loadingFailure()
        viewModel.oAuthTokenHandlerService.notifyExit(AuthTokenManager.ExitReason.UNEXPECTED_ERROR)
    }
}
