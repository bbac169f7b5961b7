package fr.melvania.android.ui.advantage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CpayAdvantageUseCase
import unnamed.ObservableCompat

/**
 * Submits the account transfer and forwards the result to the transfer screen.
 */
class SubmitTransferAction(
    val transfer: AdvantageAccountTransfer
) : () -> Unit {
    override fun invoke() {
        // retrieve the view model
        val viewModel: CpayAdvantageUseCase = transfer.kycViewModel

        // define the callbacks to run on success and failure
        val onSuccess = NavigateToSuccessAction(transfer)
        val onError = NavigateToFailureAction(transfer)

        // retrieve the api service
        val service = viewModel.service

        // Both arguments pass the same JSON media type. With no service, nothing is sent and the
        // screen does not navigate. Work runs on io, and the callbacks run on the main thread
        // because they navigate.
        service?.submitAccountTransfer("application/json", "application/json")
            ?.let { ObservableCompat.prepare(it).subscribeOn(Schedulers.io()) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { onSuccess() },
                { onError() }
            )?.let { viewModel.disposable.add(it) }
    }
}
