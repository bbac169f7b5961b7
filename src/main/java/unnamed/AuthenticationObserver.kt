package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Watches a flow's view model for a request that ended in error: the error is taken once (the
 * loading state goes back to its start, so a screen shown again does not see it twice) and the
 * screen's handler leads to the flow's failure.
 */
object AuthenticationObserver {
    fun observe(viewModel: LoadingViewModel, owner: LifecycleOwner, onError: () -> Unit) {
        viewModel.error.observe(owner) {
            if (it == true) {
                viewModel.resetLoadingState()
                onError()
            }
        }
    }
}
