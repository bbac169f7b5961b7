/*
 * Given an app id, asks the wrapper's remote service for the pending transactions of the owner
 * fixed at construction, and returns its Observable as is.
 */
package unnamed

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper
import fr.melvania.android.model.authentication.PendingTransactionsResponse
import io.reactivex.Observable

class PendingTransactionsCall(
    val wrapper: FenlenixServiceWrapper,
    val ownerId: String
) : UnaryFunction<String, Observable<PendingTransactionsResponse>> {

    override fun invoke(appId: String): Observable<PendingTransactionsResponse> {
        return wrapper.remoteService.pendingTransactions(appId, ownerId)
    }
}
