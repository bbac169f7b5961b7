package unnamed

import io.reactivex.disposables.Disposable

/** Marks the home block's eligibility as loading when its request starts. */
class EligibilityLoadingHandler(private val viewModel: FinancialRequestViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.loadingInProgress()
    }
}
