package unnamed

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper

class PendingTransactionsCall(
    val wrapper: FenlenixServiceWrapper,
    val ownerId: String
) : UnaryFunction<String, Any?> {

    override fun invoke(appId: String): Any? {
        // ownerId is fixed at construction, only appId varies, and the remote result is returned
        // unchanged.
        return wrapper.remoteService.pendingTransactions(appId, ownerId)
    }
}
