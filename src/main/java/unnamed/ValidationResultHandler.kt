package unnamed

import io.reactivex.functions.Consumer
import retrofit2.Response

/** Logs the bank's answer to an online payment's validated status. */
class ValidationResultHandler : Consumer<Response<Void>> {
    override fun accept(response: Response<Void>) {
        Logger.i("OnlinePayment validation status sent: ${response.code()}")
    }
}
