package unnamed

import io.reactivex.disposables.Disposable

/**
 * Marks the view model as loading when it receives a subscription.
 */
class LoadingStartObserver2(@JvmField val viewModel: UiState) : Lambda<UnitValue>(1), UnaryFunction<Disposable, UnitValue> {
    /**
     * Runs on subscription, so the loading state is set before any result arrives.
     */
    override fun invoke(disposable: Disposable): UnitValue {
        viewModel.loadingInProgress()
        return UnitValue.INSTANCE
    }
}
