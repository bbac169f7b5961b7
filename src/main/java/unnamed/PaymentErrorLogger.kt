/*
 * Error callback that logs a throwable through Logger.e, noting the transaction state reached
 * before the failure.
 */
package unnamed

import fr.melvania.android.model.CpayTransaction

internal class PaymentErrorLogger(private val state: CpayTransaction.State) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Logger.e(error, "Digital transaction payment $state but error occured later in the workflow")
    }
}
