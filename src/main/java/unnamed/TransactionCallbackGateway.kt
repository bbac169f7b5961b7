package unnamed

import android.content.Context
import java.util.ArrayList
import java.util.HashMap

/**
 * The receiver of a card payment's events, from its start to its end or error.
 */
abstract class TransactionCallbackGateway {
    abstract fun onTransactionStart(context: Context)

    abstract fun onCredentialsRequired(context: Context, list: ArrayList<HceCredentials>, hceTransaction: HceTransaction)

    abstract fun onTransactionDone(context: Context, hceTransaction: HceTransaction)

    abstract fun onTransactionError(context: Context, welvivikErrorHolder: WelvivikErrorHolder)

    abstract fun onTransactionsUpdated(context: Context, hceTransactions: HashMap<String, HceTransactionSignatureRequest>)
}
