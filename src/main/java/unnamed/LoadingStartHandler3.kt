/*
 * Subscription callback that marks the view model as loading and ignores the disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable

class LoadingStartHandler3(val viewModel: FinancialRequestViewModel) : Function1<Disposable, Unit>  {
    override fun invoke(it: Disposable) { viewModel.loadingInProgress() }

}
