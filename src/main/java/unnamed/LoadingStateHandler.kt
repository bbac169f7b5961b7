/*
 * Subscribe hook that signals loading has started and ignores the received disposable.
 */
package unnamed

import fr.melvania.android.model.LoadingCallback
import io.reactivex.disposables.Disposable

class LoadingStateHandler(private val presenter: LoadingCallback) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        presenter.loadingInProgress()
    }
}
