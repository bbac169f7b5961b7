package unnamed

import io.reactivex.functions.Consumer

/** Logs an online payment's validated status that the bank did not take. */
class ValidationErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.error(error, "OnlinePayment validation status failed")
    }
}
