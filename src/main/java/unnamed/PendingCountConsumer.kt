package unnamed

import fr.melvania.android.model.authentication.PendingTransactionsResponse
import io.reactivex.functions.Consumer

/** Logs how many transactions wait for the user's verification. */
object PendingCountConsumer : Consumer<PendingTransactionsResponse> {
    override fun accept(response: PendingTransactionsResponse) {
        Logger.debug("pending transactions: ${response.pendingTransactionsCount}")
    }
}
