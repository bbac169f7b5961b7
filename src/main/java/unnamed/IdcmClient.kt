package unnamed

import com.fenlenix.cloud.client.idcm.model.TransactionFilterParams

/**
 * The card cloud's strong-authentication client as the app calls it: its notification processor
 * and its transactions.
 */
interface IdcmClient {
    fun processor(): NotificationProcessor

    /** The device service, over the same session. */
    fun deviceService(): DeviceService

    /** The transactions that match the filter, handed to the callback as one TransactionsPage. */
    fun getTransactions(filterParams: TransactionFilterParams, callback: AccountInfoCallback<Any?>)
}
