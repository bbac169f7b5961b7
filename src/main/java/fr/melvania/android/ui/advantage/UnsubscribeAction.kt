package fr.melvania.android.ui.advantage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CpayAdvantageUseCase
import unnamed.ObservableCompat

/**
 * Sends the unsubscribe request and forwards the result to the transfer screen.
 */
class UnsubscribeAction(
    val transfer: AdvantageAccountTransfer,
    val unsubscribing: Boolean
) : () -> Unit {
    override fun invoke() {
        // retrieve the view model
        val viewModel: CpayAdvantageUseCase = transfer.kycViewModel

        // define the callbacks to run on success and failure
        val onSuccess = { transfer.showTransferSuccess() }
        val onError = { transfer.showTransferFailure() }

        // retrieve the api service
        val service = viewModel.service

        // With no service, no request is sent and neither callback runs. The request runs on the
        // io scheduler and results arrive on the main thread, where navigation happens. The
        // subscription goes into the view model's disposable.
        service?.unsubscribe(unsubscribing)
            ?.let { ObservableCompat.prepare(it).subscribeOn(Schedulers.io()) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ onSuccess() }, { onError() })
            ?.let { viewModel.disposable.add(it) }
    }
}
