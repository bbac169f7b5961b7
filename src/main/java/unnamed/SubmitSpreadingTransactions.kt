/*
 * Runs after a save response and submits the view model's checked transaction ids for the
 * overview's account. It fails the chain when the save failed or when no ids are available.
 */
package unnamed

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.TransactionId
import fr.melvania.android.model.TransactionsIdsList
import io.reactivex.Observable
import retrofit2.Response

internal class SubmitSpreadingTransactions(
        val viewModel: ExpensesViewModel,
        val overview: AccountOverview) : (Response<Void>) -> Observable<Response<Void>> {
    override fun invoke(response: Response<Void>): Observable<Response<Void>> {
        // A failed save throws here, so nothing is submitted.
        if (!response.isSuccessful) {
            throw  RuntimeException ("save expenses spreading failed")
        }

        // A null checked-ids state falls through to the elvis and throws. An empty list still
        // submits an empty TransactionsIdsList.
        return viewModel.checkedIdsState.value?.map { TransactionId (it) }?.let {
            viewModel.expensesService
                    .submitTransactions(overview.accountId, TransactionsIdsList(it))
                    .doOnError (SpreadingErrorHandler.instance)
        }
                ?: throw  RuntimeException ("Error retrieving transactions Ids list")
    }
}
