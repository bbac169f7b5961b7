package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

/**
 * Marks the view model as loading when it receives a subscription.
 */
class LoadingStartObserver2(@JvmField val viewModel: UiState) : Lambda<Unit>(1), UnaryFunction<Disposable, Unit> {
    /**
     * Runs on subscription, so the loading state is set before any result arrives.
     */
    override fun invoke(disposable: Disposable): Unit {
        viewModel.loadingInProgress()
        return Unit
    }
}
