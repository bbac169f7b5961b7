package unnamed

import io.reactivex.functions.Consumer

/** The VAT card update's request failed: its view model ends the load as failed. */
class VatCardErrorHandler(private val viewModel: LoadingController) : Consumer<Throwable> {
    override fun accept(error: Throwable) = viewModel.loadingFailure(error)
}
