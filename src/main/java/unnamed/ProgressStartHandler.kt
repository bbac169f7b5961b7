package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

/**
 * Callback that takes a Disposable, ignores it, and calls inProgress on the
 * PaymentModulationViewModel.
 */
class ProgressStartHandler(val owner: PaymentModulationViewModel) : Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(d: Disposable) {
        owner.inProgress()
    }
}
