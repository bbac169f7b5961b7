/*
 * Turns a wallet card into a CpayTransaction and either restarts the Login screen with it or posts
 * it as a status-bar notification. The state, error, title, message and background flag are fixed
 * in the constructor. invoke builds the transaction from the card it receives, then branches on
 * DeviceLifecycle.isStandardDevice.
 */
package unnamed

import android.content.Context
import android.content.Intent
import fr.melvania.android.model.CpayTransaction
import fr.melvania.android.model.WalletError
import fr.melvania.android.ui.login.Login

class CardNotificationHandler(
    private val context: Context,
    private val state: CpayTransaction.State,
    private val transaction: CpayTransaction?,
    private val error: WalletError?,
    private val title: String,
    private val message: String,
    private val fromBackground: Boolean,
) : Function1<Card2?, Unit> {
    override fun invoke(p1: Card2?) {
        // A null card ends the call with an exception before anything is shown or started.
        val wrapper = p1 ?: throw Exception("welvivikCard from CpayTransaction is null")
        val transaction = CpayTransaction.from(wrapper, fromBackground)

        // An existing transaction keeps its other fields and takes only the new card, error, state
        // and background flag. Without one, the freshly built transaction takes the error and
        // state.
        val builtTransaction = this.transaction?.copy(card = transaction.card, error = error, status = state, authAtStartup = fromBackground)
            ?: transaction.copy(error = error, status = state)

        if (DeviceLifecycle.isStandardDevice) {
            Logger2.log("Digital transaction $state from background")

            val intent = Intent(context, Login::class.java)
            // Login starts in a new task, and any existing task is cleared first.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("transaction", builtTransaction)
            intent.putExtra("NOTIFICATION_ORIGIN", "NOTIFICATION_ORIGIN_STATUS_BAR")
            context.startActivity(intent)
        } else {
            Logger2.log("Digital transaction $state in status bar")

            cancelAppNotifications(context)

            // Only the IN_PROGRESS state sets showProgress.
            val showProgress = state == CpayTransaction.State.IN_PROGRESS

            showNotification(context, builtTransaction, title, message, showProgress, 2, 4, true)
        }
    }
}
