package unnamed

import io.reactivex.disposables.Disposable

class LoadingStateHandler2(val loadingView: AccountViewModel2) : Lambda(1), UnaryFunction<Disposable, Unit> {

    /**
     * Runs when the Disposable arrives and only signals loading in progress.
     */
    override fun invoke(disposable: Disposable) {
        loadingView.loadingInProgress()
    }
}
