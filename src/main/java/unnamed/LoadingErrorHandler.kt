package unnamed

/**
 * Handle document loading failure.
 */
class LoadingErrorHandler(val viewModel: DocumentViewModel) : Function1<Throwable, Unit> {
    /**
     * Ignores the thrown exception; every failure is reported as an unexpected error.
     */
    override fun invoke(e: Throwable) {
        viewModel.loadingFailure()
        viewModel.oAuthTokenHandler.notifyExit(ResourceSource.ExitReason.UNEXPECTED_ERROR)
    }
}
