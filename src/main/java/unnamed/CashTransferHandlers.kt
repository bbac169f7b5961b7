package unnamed

import io.reactivex.disposables.Disposable

/** The cash transfer request's start: the screen shows that it is loading. */
class TransferSubscribeHandler(private val viewModel: CashTransferViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.inProgress()
    }
}

/** The cash transfer request's failure ends the loading as failed. */
class TransferErrorHandler(private val viewModel: CashTransferViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.failure()
    }
}

/** Logs a failed cash transfer; the screen shows it through the view model's loading state. */
object TransferFailureHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Logger.instance.e(p1, "Cash transfer failed")
    }
}
