/*
 * Function object that ignores the Disposable it receives and calls loadingInProgress on the held
 * view model.
 */
package unnamed

import io.reactivex.disposables.Disposable

internal class LoadingInProgressConsumer(private val view: ExpensesViewModel) : (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        view.loadingInProgress()
    }
}
