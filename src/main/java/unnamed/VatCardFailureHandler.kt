package unnamed

import io.reactivex.functions.Consumer

/** The VAT card update request's error, once its view model has marked the load failed: logged. */
class VatCardFailureHandler(private val viewModel: LoadingController) : Consumer<Throwable> {
    override fun accept(error: Throwable) = Logger2.debug("VAT card update failed: %s", error.message)
}
