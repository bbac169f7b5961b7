package unnamed

import retrofit2.Response

class AccountTransferResponseHandler(private val unsubscribe: Boolean, private val request: AccountTransferManager) :
    Function1<Response<Unit>, Any> {

    /**
     * The response is ignored; unsubscribe alone picks which service call is converted and
     * returned.
     */
    override fun invoke(it: Response<Unit>): Any {
        return if (unsubscribe) {
            RxConverter.convert(request.service.unsubscribe(true))
        } else RxConverter.convert(request.service.submitAccountTransfer("application/json", "application/json"))
    }
}
