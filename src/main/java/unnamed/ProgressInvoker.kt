package unnamed

import io.reactivex.disposables.Disposable

internal class ProgressInvoker(
    val view: PaymentModulationViewModel
) : Lambda(1), UnaryFunction<Disposable, Unit> {
    /**
     * The Disposable is ignored. The only effect is marking the view model as in progress.
     */
    override fun invoke(disposable: Disposable) {
        view.inProgress()
    }
}
