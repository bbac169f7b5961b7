/*
 * Receives Firebase push messages and routes each one to the first handler that claims it, ending
 * with the Fenlenix processor, which can turn a 3DS verification into a broadcast to the app. The
 * service gets its dependencies by field injection in onCreate, before any message or token
 * arrives. sendTransactionEvent is the shared broadcast path: it packs a transaction and an origin
 * string into an Intent limited to this app's package. New push tokens are forwarded to the
 * Fenlenix wrapper, and incoming intents are first offered to the wallet controller.
 */
package fr.melvania.android.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import co.ralbevio.mobile.push.sdk.api.fcm.FcmApi

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenlenix.cloud.client.idcm.model.IDCMNotification
import com.fenlenix.cloud.client.idcm.model.NotificationProcessResult

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper

import javax.inject.Inject

import unnamed.ActivityInjection
import unnamed.AppFeatureProvider
import unnamed.AppUtils
import unnamed.IdcmTransactionReader
import unnamed.IntentHandler
import unnamed.Logger2
import unnamed.MastercardPresenter

class NotificationBroadcaster @Inject constructor(

    ) : FirebaseMessagingService(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var masterCardService: MastercardPresenter

    @Inject
    lateinit var fenlenixService: FenlenixServiceWrapper

    @Inject
    lateinit var appFeatureProvider: AppFeatureProvider


    companion object {
        /**
         * Extra key under which the transaction Parcelable travels in the broadcast Intent.
         */
        const val NOTIFICATION_TRANSACTION = "fr.melvania.android.NotificationBroadcaster"
        const val TRANSACTION_EVENT_ID = "fr.melvania.android.TRANSACTION_EVENT"
        /**
         * Extra key for the origin string. onMessageReceived always sends
         * NOTIFICATION_ORIGIN_BROADCAST_MSG, while sendTransactionNotification passes whatever
         * origin its caller gives.
         */
        const val NOTIFICATION_ORIGIN = "NOTIFICATION_ORIGIN"
        const val NOTIFICATION_ORIGIN_BROADCAST_MSG = "NOTIFICATION_ORIGIN_BROADCAST_MSG"
        const val NOTIFICATION_ORIGIN_STATUS_BAR = "NOTIFICATION_ORIGIN_STATUS_BAR"

        fun sendTransactionEvent(context: Context, notificationOrigin: String, parcelable: Parcelable?) {
            Intent().apply {
                putExtra(NOTIFICATION_TRANSACTION, parcelable)
                putExtra(NOTIFICATION_ORIGIN, notificationOrigin)
                action = TRANSACTION_EVENT_ID
                // Setting the package restricts delivery to receivers inside this app, so the
                // transaction is not broadcast to other apps.
                `package` = context.packageName
                Logger2.forest.debug("handling event : $action")
                context.sendBroadcast(this)
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before the service
        // handles any message; reading one of them earlier would throw
        // UninitializedPropertyAccessException.
        ActivityInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {

        Logger2.forest.debug("onMessageReceived from service....." + message)
        super.onMessageReceived(message)
        // The order matters because the first handler that claims a message wins. Welvivik is
        // tried, then Acoustic, and only the rest reach the Fenlenix processor.
        if (AppUtils.handlePushMessage(baseContext, message)) {
            Logger2.forest.debug("Message caught by Welvivik SDK, from ${message.from} nothing to do: ${message.data}")
        } else if (FcmApi.isFcmMessage(message)) {
            Logger2.forest.debug("Message caught by Acoustic SDK, from ${message.from} : ${message.data}")
            FcmApi.handleMceFcmMessage(applicationContext, message)
        } else {
            Logger2.forest.debug("Message to be handled by fenlenix")
            val processingResult: NotificationProcessResult = masterCardService.client.processor().processNotification(message.from, message.data)
            val status = processingResult.getStatus()
            // Statuses other than the three listed fall through to else, which logs the exception
            // carried by the result.
            when (status) {
                NotificationProcessResult.Status.NOT_HANDLED -> Logger2.forest.info("Notification not handled: not an IDCM notification?")
                NotificationProcessResult.Status.PROCESSING_STARTED -> Logger2.forest.info("Notification processing started")
                NotificationProcessResult.Status.USER_ACTION_REQUIRED -> {
                    Logger2.forest.info("Notification user action required started")
                    val idcmNotification = processingResult.getNotification()
                    // Other notification types that need user action are only logged, and no event
                    // is sent for them.
                    if (idcmNotification.type == IDCMNotification.Type.VERIFY_3DS) {
                        // 3DS verification requests are forwarded to the app as a transaction event
                        sendTransactionEvent(
                            applicationContext,
                            NOTIFICATION_ORIGIN_BROADCAST_MSG,
                            MastercardTransaction(IdcmTransactionReader.read(idcmNotification))
                        )
                    }
                }
                else -> {
                    Logger2.forest.error(processingResult.getException(), "Notification error")
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(newToken: String) {
        Logger2.forest.debug("Received new token from firebase..")
        fenlenixService.obtainPushToken(newToken)
            .subscribe({
                Logger2.forest.debug("Received new token from firebase successfully handled")
            }, {
                Logger2.forest.error(it, "Received new token from firebase failed")
            })
        // This call is not chained to the token request, so it runs whether that request succeeds
        // or fails.
        AppUtils.postInitialization(baseContext)
    }

    /**
     * Processes the message again through the Fenlenix processor and broadcasts the resulting
     * notification with the caller's origin, without looking at the processing status.
     */
    fun sendTransactionNotification(context: Context, notificationOrigin: String, pushNotificationMessage: RemoteMessage) {
        val processingResult: NotificationProcessResult = masterCardService.client.processor().processNotification(pushNotificationMessage.from, pushNotificationMessage.data)
        val notification = processingResult.notification
        val transaction = MastercardTransaction(IdcmTransactionReader.read(notification))
        sendTransactionEvent(context, notificationOrigin, transaction)
    }

    override fun handleIntent(intent: Intent?) {
        Logger2.forest.debug("handleIntent : ${intent?.extras}")
        val walletFeatureProvider = appFeatureProvider.walletFeatureProvider
        // If the wallet provider is null, or the controller is not an IntentHandler, this step is
        // simply skipped.
        val controller = walletFeatureProvider?.getController()
        if (controller is IntentHandler) {
            controller.handleIntent(applicationContext, intent)
        }
        // The base call still runs afterwards, so FirebaseMessagingService keeps its own handling
        // of the intent, including dispatch to onMessageReceived and onNewToken.
        super.handleIntent(intent)
    }
}
