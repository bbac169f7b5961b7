package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

/**
 * Callback that takes a Disposable, ignores it, and calls loadingInProgress on the
 * LoadingViewModel.
 */
class LoadingStartHandler(val parent: LoadingViewModel) : Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(d: Disposable) {
        parent.loadingInProgress()
    }
}
