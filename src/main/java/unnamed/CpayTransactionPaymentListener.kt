package unnamed

import android.content.Context
import java.util.ArrayList
import java.util.HashMap

/**
 * A screen that follows card payments, registered with CpayTransactionPaymentCallbackGateway.
 */
interface CpayTransactionPaymentListener {
    fun onTransactionStart(context: Context)

    fun onCredentialsRequired(context: Context, list: ArrayList<HceCredentials>?, hceTransaction: HceTransaction)

    fun onTransactionDone(context: Context, hceTransaction: HceTransaction)

    fun onTransactionError(context: Context, welvivikErrorHolder: WelvivikErrorHolder)

    fun onTransactionsUpdated(context: Context, hceTransactions: HashMap<String, HceTransactionSignatureRequest>)
}
