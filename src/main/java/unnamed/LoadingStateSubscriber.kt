/*
 * Ignores the Disposable it receives and calls the view model's loadingInProgress.
 */
package unnamed

import io.reactivex.disposables.Disposable

class LoadingStateSubscriber(private val viewModel: DocumentViewModel2) : Function1<Disposable, Unit> {
    override fun invoke(p0: Disposable) {
        viewModel.loadingInProgress()
    }
}
