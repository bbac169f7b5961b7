package unnamed

/**
 * What a view model tells its screen about a request it runs: loading started or completed, the
 * action done, an error, or a cancel. Only the cancel has to be handled; the rest may be ignored.
 */
interface ViewModelListener {
    fun onCancel()

    fun onLoadingStarted() {}

    fun onLoadingCompleted() {}

    fun onActionComplete() {}

    fun onError(error: Throwable) {}
}
