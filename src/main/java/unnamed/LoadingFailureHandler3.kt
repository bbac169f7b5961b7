/*
 * Failure callback that ignores the thrown error and tells the view model that loading failed.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class LoadingFailureHandler3(viewModel: FinancialRequestViewModel) : Lambda<Unit>(1), (Throwable) -> Unit {
    @JvmField val viewModel = viewModel
    override fun invoke(it: Throwable) {
        viewModel.loadingFailure()
    }
}
