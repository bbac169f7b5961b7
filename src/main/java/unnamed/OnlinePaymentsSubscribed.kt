package unnamed

import io.reactivex.disposables.Disposable

/** The online payments' request has started: the view model shows its loading. */
class OnlinePaymentsSubscribed(private val viewModel: RevolvingPaymentsViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.inProgress()
    }
}
