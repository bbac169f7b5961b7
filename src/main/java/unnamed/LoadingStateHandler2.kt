/*
 * Subscription callback that ignores the Disposable it receives and tells the view model that
 * loading is in progress.
 */
package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

class LoadingStateHandler2(val loadingView: AccountViewModel2) : Lambda<Unit>(1), UnaryFunction<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        loadingView.loadingInProgress()
    }
}
