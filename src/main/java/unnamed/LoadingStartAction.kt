/*
 * A callback that takes a Disposable, in the form Rx doOnSubscribe expects, ignores it and marks
 * the presenter as loading.
 */
package unnamed

import io.reactivex.disposables.Disposable

class LoadingStartAction(val presenter: CashTransferViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        presenter.loadingInProgress()
    }
}
