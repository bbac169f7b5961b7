package unnamed

class LoadingFailureHandler(
        private val loadingHandler: LoadingHandler
) : (Throwable) -> Unit {

    /**
     * The throwable is ignored; only the failure state is reported.
     */
    override fun invoke(e: Throwable) {
        loadingHandler.loadingFailure()
    }
}
