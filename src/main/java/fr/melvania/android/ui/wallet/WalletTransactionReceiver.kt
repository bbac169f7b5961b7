/*
 * Broadcast receiver that picks out a zero-amount transaction from the expected point-of-sale
 * merchant and passes it to the activation callback. Any other broadcast is ignored.
 */
package fr.melvania.android.ui.wallet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import fr.melvania.android.R
import fr.melvania.android.model.MastercardTransaction
import unnamed.Logger
import unnamed.parcelable

class WalletTransactionReceiver(private val activationCallback: (MastercardTransaction) -> Unit) :
    BroadcastReceiver() {
    companion object {
        const val ARG_TRANSACTION = "transaction"
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.i("Notification received for cpay mobile")
        // The transaction is read from the extra keyed by the broadcaster's name. A null result
        // skips the callback.
        val transaction = intent.parcelable<MastercardTransaction>("fr.melvania.android.NotificationBroadcaster")
        val notificationOrigin = intent.getStringExtra("NOTIFICATION_ORIGIN")
        // The merchant is compared with a string resource, and the amount must be exactly 0f.
        if (transaction != null && transaction.merchant == context.getString(R.string.wallet_transaction_pos_value) && transaction.amount == 0f) {
            val bundle = Bundle().apply {
                putParcelable(ARG_TRANSACTION, transaction)
                putString("NOTIFICATION_ORIGIN", notificationOrigin)
            }
            activationCallback(transaction)
        }
    }
}
