package unnamed

import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.Transaction
import fr.melvania.android.services.transaction.TransactionService
import javax.inject.Inject

/**
 * One account's transaction lists: the service that the pages load from, and what the loads of each
 * pending type report (through PendingTransactionListener).
 */
class TransactionsViewModel @Inject constructor(
    val transactionService: TransactionService,
) : LoadingViewModel() {

    /** The number of transactions of the first page of the ALL list. */
    val allTransactions = MutableLiveData<Int>()
    val pendingTransactions = MutableLiveData<List<Transaction>>()
    val validatedTransactions = MutableLiveData<List<Transaction>>()

    /** Whether the last load of the pending, and of the validated, transactions succeeded. */
    val pendingFlag = MutableLiveData<Boolean>()
    val validatedFlag = MutableLiveData<Boolean>()
}
