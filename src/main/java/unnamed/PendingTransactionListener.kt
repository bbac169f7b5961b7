/*
 * Forwards the loading events of one transaction request to TransactionsViewModel and records the
 * results according to pendingType. Pending and validated requests also set their own flag before
 * the shared loading call: true when loading finishes and false when it fails. An ALL request
 * stores only the transaction count. Loading transactions ends with loadingFinished, so the flag
 * and the loading state update after the data is stored.
 */
package unnamed

import androidx.lifecycle.LiveData
import fr.melvania.android.model.LoadingState
import fr.melvania.android.model.Transaction
import fr.melvania.android.model.TransactionPendingType
import fr.melvania.android.model.advantage.Metadata

internal class PendingTransactionListener(
    private val pendingType: TransactionPendingType,
    private val viewModel: TransactionsViewModel,
) : LoadingCallback {
    override fun loadingState(): LiveData<LoadingState> = viewModel.loadingState()

    override fun loadingInProgress() {
        viewModel.loadingInProgress()
    }

    override fun loadingFailure() {
        when (pendingType) {
            TransactionPendingType.PENDING_ONLY -> viewModel.pendingFlag.value = false
            TransactionPendingType.VALIDATED_ONLY -> viewModel.validatedFlag.value = false
            else -> {}
        }
        viewModel.loadingFailure()
    }

    override fun loadingFinished() {
        when (pendingType) {
            TransactionPendingType.PENDING_ONLY -> viewModel.pendingFlag.value = true
            TransactionPendingType.VALIDATED_ONLY -> viewModel.validatedFlag.value = true
            else -> {}
        }
        viewModel.loadingFinished()
    }

    override fun onMetadataReceived(metadata: Metadata) {
    }

    override fun onTransactionsLoaded(transactions: List<Transaction>) {
        when (pendingType) {
            // For ALL, only the number of transactions is kept, not the list itself.
            TransactionPendingType.ALL -> viewModel.allTransactions.value =
                transactions.size
            TransactionPendingType.PENDING_ONLY -> viewModel.pendingTransactions.value =
                transactions
            TransactionPendingType.VALIDATED_ONLY -> viewModel.validatedTransactions.value =
                transactions

            else -> {}
        }
        loadingFinished()
    }
}
