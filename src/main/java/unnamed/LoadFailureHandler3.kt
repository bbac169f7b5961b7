/*
 * Error handler that logs the throwable, then marks the held UiState as failed.
 */
package unnamed

class LoadFailureHandler3(val vm: UiState) : (Throwable) -> Unit {
    @Override
    override fun invoke(e: Throwable) {
        Logger2.e(e, "Failed to retrieve offer")

        vm.loadingFailure()
    }
}
