/*
 * Subscription hook that tells the view model work is in progress and ignores the disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable

class ProgressDisposableAction(private val presenter: DtsTransferViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        presenter.inProgress()
    }
}
