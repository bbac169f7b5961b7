package unnamed

import fr.melvania.android.model.ModulationPaymentRequestResponse
import io.reactivex.functions.Action

/** The modulation request's failure: the screen shows its error state. */
class ErrorTarget(val viewModel: PaymentModulationViewModel) : UnaryFunction<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.failure()
    }
}

/** The modulation request's answer: the screen shows the new deadlines that it gives. */
class ResultTarget(val viewModel: PaymentModulationViewModel) : UnaryFunction<ModulationPaymentRequestResponse, Unit> {
    override fun invoke(response: ModulationPaymentRequestResponse) {
        viewModel.paymentRequestLiveData.value = response
    }
}

/** A request's completion ends the view model's loading; [kind] tells the requests apart and changes nothing. */
class CompleteHandler(val viewModel: LoadingViewModel, val kind: Int) : Action {
    override fun run() {
        viewModel.finished()
    }
}
