/*
 * Function object that extracts the pending-transactions count from a PendingTransactionsResponse,
 * for use as a mapping lambda.
 */
package unnamed

import fr.melvania.android.model.authentication.PendingTransactionsResponse

object PendingCountMapper : (PendingTransactionsResponse) -> Int {
    override fun invoke(it: PendingTransactionsResponse) = it.pendingTransactionsCount
}
