package unnamed

// Reports a failed load to the loading controller.
class LoadingFailureHandler7(val host: LoadingController) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        // The throwable is ignored, so null and non-null failures are reported alike.
        host.loadingFailure()
    }
}
