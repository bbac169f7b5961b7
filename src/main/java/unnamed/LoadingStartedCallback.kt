/*
 * Ignores the Disposable it receives and tells the view model that loading is in progress.
 */
package unnamed

import io.reactivex.disposables.Disposable

class LoadingStartedCallback(
    private val loadingView: AccountViewModel
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        loadingView.loadingInProgress()
    }
}
