/*
 * Ignores the given response and returns, per the unsubscribe flag, either the service's
 * unsubscribe call or its account-transfer submission, each passed through
 * ObservableCompat.prepare.
 */
package unnamed

import retrofit2.Response

class AccountTransferResponseHandler(private val unsubscribe: Boolean, private val request: CpayAdvantageUseCase) :
    Function1<Response<Unit>, Any> {

    override fun invoke(it: Response<Unit>): Any {
        return if (unsubscribe) {
            ObservableCompat.prepare(request.service.unsubscribe(true))
        } else ObservableCompat.prepare(request.service.submitAccountTransfer("application/json", "application/json"))
    }
}
