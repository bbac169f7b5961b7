/*
 * Turns incoming transaction broadcasts and pending server transactions into navigation to the
 * payment check screen. onReceive offers the parcel to the wallet controller first. Only if that
 * controller declines does it navigate and post a notification. onRegister builds an Rx chain that
 * registers the push token and counts pending transactions. When the count is zero it cancels
 * notifications. Otherwise it fetches the transactions and shows each one on the main thread.
 * onUnregister disposes that chain.
 */
package fr.melvania.android.services.transaction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import fr.melvania.android.R
import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import unnamed.FeatureProviders
import unnamed.IntentExtensions
import unnamed.Logger
import unnamed.MastercardPresenter
import unnamed.PendingCountConsumer
import unnamed.PendingCountMapper
import unnamed.PendingTransactionsCall
import unnamed.PushTokenCallback
import unnamed.WalletTransactionHandler
import unnamed.cancelAppNotifications
import unnamed.showNotification

class TransactionReceiver(
    private val navController: NavController,
    private val appFeatureProvider: FeatureProviders
) : BroadcastReceiver() {

    companion object {
        const val TRANSACTION_ID = 999
        const val ARG_TRANSACTION  = "transaction"
    }

    /**
     * Holds the chain started by onRegister so that onUnregister can dispose it.
     */
    private var subscription :Disposable? = null
    /**
     * When false, onRegister's chain still cancels notifications on a zero count but stops before
     * fetching or showing any transaction.
     */
    var handlePendingTransaction = true

    // True while one of the payment processing/failure screens is displayed
    private fun isProcessingTransaction(): Boolean {
        return when (navController.currentDestination?.id) {
            R.id.payment_processing,
            R.id.payment_failed,
            R.id.payment_processing_fallback,
            R.id.payment_failed_fallback -> true
            else -> false
        }
    }

    private fun showTransaction(transaction: MastercardTransaction, notificationOrigin: String?) {
        val args = Bundle()
            .apply {
                putParcelable(ARG_TRANSACTION, transaction)
                putString("NOTIFICATION_ORIGIN", notificationOrigin)
            }

        // Popping up to checkPayment inclusively before navigating keeps a single check screen on
        // the back stack when several transactions arrive.
        navController
            .navigate(R.id.checkPayment, args, NavOptions.Builder().setPopUpTo(R.id.checkPayment, true, false).build(), null)
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.debug("Notification received transaction")
        val data: Parcelable? = IntentExtensions.getParcelableCompat(intent, "fr.melvania.android.NotificationBroadcaster", Parcelable::class.java)
        val notificationOrigin: String? = intent.getStringExtra("NOTIFICATION_ORIGIN")

        // Try to use the customized processor for wallet transactions
        val walletTransactionHandler = appFeatureProvider.walletFeatureProvider?.getController() as? WalletTransactionHandler
        // The wallet handler runs only when both the parcel and the origin are present; a null
        // handler or a false result falls through to the default path.
        if(data != null && notificationOrigin != null && walletTransactionHandler?.processTransaction(context, navController, data, notificationOrigin) == true){
            Logger.info("Received transaction processed by wallet")
            return
        }

        Logger.info("Received transaction processed by strong authentication")
        if (data is MastercardTransaction) {
            showTransaction(data, notificationOrigin)

            // A status-bar origin gets no new notification; any other origin, including null, gets
            // one.
            if (notificationOrigin != "NOTIFICATION_ORIGIN_STATUS_BAR") {
                val eventTitle = context.getString(R.string.notification_message)
                val eventBody = context.getString(R.string.notification_with_details, data.merchant, data.amount)
                showNotification(context, data, eventTitle, eventBody, false, 0, 3, false)
            }
        }
    }

    fun onRegister(context: Context, fenlenixService: FenlenixServiceWrapper, masterCardService: MastercardPresenter, currentTenantAccountId: String)  {
        // Starts from the app instance id, registers the push token, then asks for pending
        // transactions for the tenant account and reduces the answer to a count.
        this.subscription = Observable.just(fenlenixService.restClient.appInstanceId)
            .doOnNext(PushTokenCallback(fenlenixService))
            .flatMap(PendingTransactionsCall(fenlenixService, currentTenantAccountId))
            .doOnNext(PendingCountConsumer)
            .map(PendingCountMapper)
            .map { it > 0 }
            .doOnNext { hasPendingTransaction ->
                if (!hasPendingTransaction) {
                    cancelAppNotifications(context)
                }
            }
            .filter { result -> result && handlePendingTransaction }
            .switchMap{ masterCardService.getTransactions() }
            .map { it.transactions.map{MastercardTransaction(it)} }
            .flatMap{ list -> Observable.fromIterable(list) }
            .filter { transaction -> !transaction.isCpayMobileBiometricAuthValidation(context) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { transaction ->
                if (!isProcessingTransaction()) {
                    showTransaction(transaction, "NOTIFICATION_ORIGIN_BROADCAST_MSG")
                }
            }) { e -> Logger.error(e, "failed to fetch pending transaction") }
    }

    /**
     * Stop reading transactions
     */
    fun onUnregister() {
        // Does nothing when onRegister has not run, since the subscription is then null.
        subscription?.let{
            if (!it.isDisposed) {
                it.dispose();
            }
        }
    }
}
