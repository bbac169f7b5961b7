/*
 * On subscription, puts the presenter into its loading state; the Disposable passed in, even null,
 * is ignored.
 */
package unnamed

import io.reactivex.disposables.Disposable

class LoadingDisposableHandler(
    val presenter: AdvantageOverviewContentViewModel,
) : Function1<Disposable?, Unit> {
    override fun invoke(disposable: Disposable?) {
        presenter.loadingInProgress()
    }
}
