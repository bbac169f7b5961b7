package unnamed

import fr.melvania.android.model.SpecialRevolvingDetail

/**
 * Shows, below the snapping list of special revolving parts, the transactions of the part that
 * the list settles on.
 */
class TransactionsRefreshListener(
    private val host: TransactionsFragment,
    private val transactions: List<SpecialRevolvingDetail>
) : IndexListener {

    override fun onIndexChanged(index: Int) {
        transactions.getOrNull(index)?.let { host.showTransactions(it.accountId) }
    }
}
