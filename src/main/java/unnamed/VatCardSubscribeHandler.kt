package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** The VAT card update's request has started: its view model is loading. */
class VatCardSubscribeHandler(private val viewModel: LoadingController) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = viewModel.loadingInProgress()
}
