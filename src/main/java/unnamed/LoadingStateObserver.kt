/*
 * On each call, casts the argument to Disposable and tells presenter that loading is in progress.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable

class LoadingStateObserver(private val presenter: ExpensesViewModel) : Lambda<Unit>(1), UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        val disposable = value as Disposable
        presenter.loadingInProgress()
    }
}
