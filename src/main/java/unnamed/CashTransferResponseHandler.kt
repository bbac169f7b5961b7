/*
 * Casts the incoming value to a nullable CashTransferResponse, stores it in the view model's
 * response LiveData and returns Unit.
 */
package unnamed

import fr.melvania.android.model.CashTransferResponse

class CashTransferResponseHandler(private val viewModel: CashTransferViewModel) : UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val cashTransferResponse = value as CashTransferResponse?
        viewModel
            .response
            .value = cashTransferResponse
        return Unit
    }
}
