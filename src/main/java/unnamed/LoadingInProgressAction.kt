/*
 * When the request is subscribed, ignores the Disposable and puts the insurance detail view model
 * into its loading state.
 */
package unnamed

import io.reactivex.disposables.Disposable

class LoadingInProgressAction(
    val presenter: InsuranceDetailViewModel
) : Function1<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        presenter.loadingInProgress()
    }
}
