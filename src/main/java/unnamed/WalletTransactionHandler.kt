package unnamed

import android.content.Context
import android.os.Parcelable
import androidx.navigation.NavController

/**
 * A wallet feature's controller that may take a received transaction itself; true when it did, so
 * that the app shows nothing more.
 */
interface WalletTransactionHandler {
    fun processTransaction(context: Context, navController: NavController, transaction: Parcelable, notificationOrigin: String): Boolean
}
