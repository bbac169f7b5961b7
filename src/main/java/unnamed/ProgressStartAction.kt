/*
 * When the request is subscribed, ignores the Disposable and puts the cash transfer view model
 * into its loading state.
 */
package unnamed

import io.reactivex.disposables.Disposable

class ProgressStartAction(
    val presenter: CashTransferViewModel
) : Function1<Disposable, Unit> {

    override fun invoke(p1: Disposable) {
        presenter.loadingInProgress()
    }
}
