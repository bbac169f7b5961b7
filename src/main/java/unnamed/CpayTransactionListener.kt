package unnamed

import android.content.Context

/**
 * A card payment's events under the names that the payment's view model gives them; the gateway's
 * start and error reach them.
 */
interface CpayTransactionListener : CpayTransactionPaymentListener {
    fun onPaymentStart(context: Context)

    fun onPaymentFailed(context: Context, error: WelvivikErrorHolder)

    override fun onTransactionStart(context: Context) = onPaymentStart(context)

    override fun onTransactionError(context: Context, welvivikErrorHolder: WelvivikErrorHolder) =
        onPaymentFailed(context, welvivikErrorHolder)
}
