/*
 * Subscribe callback that ignores the Disposable and marks the PaymentModulationViewModel as in
 * progress.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable

internal class ProgressInvoker(
    val view: PaymentModulationViewModel
) : Lambda<Unit>(1), UnaryFunction<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        view.inProgress()
    }
}
