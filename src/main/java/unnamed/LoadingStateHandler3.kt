/*
 * Callback that ignores the Disposable it receives and calls loadingInProgress on the view model.
 */
package unnamed

import io.reactivex.disposables.Disposable

class LoadingStateHandler3(private val viewModel: BaseDocumentViewModel<*>) :
    Function1<Disposable?, Unit> {
    override fun invoke(disposable: Disposable?) {
        viewModel.loadingInProgress()
    }
}
