package unnamed

import fr.melvania.android.model.Transaction
import fr.melvania.android.model.advantage.Metadata

/**
 * The loading callback of a paged list, told besides the loading state of what each load brought.
 */
interface LoadingCallback : fr.melvania.android.model.LoadingCallback {
    fun onMetadataReceived(metadata: Metadata)

    fun onTransactionsLoaded(transactions: List<Transaction>)
}
