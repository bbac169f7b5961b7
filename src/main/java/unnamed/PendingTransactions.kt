package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.Transaction
import fr.melvania.android.model.TransactionPendingType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/** The pending transactions' view model: the account's transactions service and its load flags. */
typealias PendingTransactionsViewModel = TransactionsViewModel

/** Routes the pending list's loading events into its view model's flags. */
internal typealias PendingMapper = PendingTransactionListener

/** Makes the paging sources of one account's transactions, for the fragment that lists them. */
class PendingTransactionsLoader(private val viewModel: TransactionsViewModel, private val fragment: Fragment) : () -> TransactionPagingSource {
    override fun invoke(): TransactionPagingSource =
        TransactionPagingSource(viewModel.transactionService, PendingArgs.fromBundle(fragment.requireArguments()).accountId)
}

/** Opens a transaction's operation details. */
class TransactionNavigator(private val navController: NavController) : (Transaction) -> Unit {
    override fun invoke(transaction: Transaction) {
        navController.navigate(TransactionDetailsAction(transaction))
    }
}

/**
 * Pages a list of transactions of the given types into a RecyclerView through its adapter: each
 * paging source that [data] makes gets the types and reports its loads to [typeMapper].
 */
class TypedListBuilder<T : TransactionPendingType> {
    private val types = ArrayList<T>()
    lateinit var data: () -> TransactionPagingSource
    var typeMapper: LoadingCallback? = null
    var pageSize: Int by Delegates.notNull()

    fun allTypes(vararg types: T) {
        this.types.addAll(types)
    }

    /** Loads while the fragment lives; the pages come in on its lifecycle scope. */
    fun apply(list: RecyclerView, fragment: Fragment, adapter: TransactionAdapter) {
        list.adapter = adapter
        val flow = Pager(PagingConfig(pageSize)) {
            data().also { source ->
                source.statusFilters.addAll(types)
                source.loadingCallback = typeMapper
            }
        }.flow
        fragment.lifecycleScope.launch {
            flow.collectLatest { adapter.submitData(it) }
        }
    }
}
