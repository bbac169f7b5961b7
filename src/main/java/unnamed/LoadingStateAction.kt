/*
 * Receives a Disposable, ignores it, and only calls owner.loadingInProgress().
 */
package unnamed

import io.reactivex.disposables.Disposable

class LoadingStateAction(
    private val owner: LoadingController
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        owner.loadingInProgress()
    }
}
