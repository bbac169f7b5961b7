package fr.melvania.android.services

import android.app.Notification
import android.app.NotificationManager
import bankserver.BankServer
import com.fenlenix.cloud.client.idcm.model.IDCMNotification
import com.google.firebase.messaging.RemoteMessage
import fr.melvania.android.model.MastercardTransaction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DataModule
import unnamed.NotificationBus
import unnamed.SecureDeviceState
import unnamed.SessionStore2
import unnamed.showNotification

/** A push that neither SDK claims goes to the card cloud's IDCM processor; a 3-D Secure one reaches the app. */
@RunWith(RobolectricTestRunner::class)
class IdcmPushJobTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        NotificationBus.pending.clear()
    }

    @Test
    fun aThreeDSecurePushIsBroadcastAsATransactionEventAndAnUnknownOneSendsNothing() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(NotificationBroadcaster::class.java).create().get()
        NotificationBus.pending.clear()

        service.onMessageReceived(RemoteMessage("idcm", mapOf("pushType" to "UNKNOWN_TYPE", "amount" to "1")))
        assertEquals(0, shadowOf(app).broadcastIntents.size)
        assertEquals(0, NotificationBus.pending.size)

        service.onMessageReceived(RemoteMessage("idcm", mapOf("pushType" to "3DS", "transactionId" to "tx-42",
            "amount" to "59,90", "currency" to "EUR", "merchantName" to "Librairie", "accountId" to "acc-1")))
        val event = shadowOf(app).broadcastIntents.single()
        assertEquals(NotificationBroadcaster.TRANSACTION_EVENT_ID, event.action)
        assertEquals(app.packageName, event.`package`)
        assertEquals(NotificationBroadcaster.NOTIFICATION_ORIGIN_BROADCAST_MSG,
            event.getStringExtra(NotificationBroadcaster.NOTIFICATION_ORIGIN))
        @Suppress("DEPRECATION")
        val transaction = event.getParcelableExtra<MastercardTransaction>(NotificationBroadcaster.NOTIFICATION_TRANSACTION)!!
        assertEquals("tx-42", transaction.transactionId)
        assertEquals(59.9f, transaction.amount)
        assertEquals("Librairie", transaction.merchant)
        assertEquals("EUR", transaction.currency)
        // The processor also queues the notification for the user's action.
        assertEquals(IDCMNotification.Type.VERIFY_3DS, NotificationBus.pending.single().type)
    }

    @Test
    fun aSecureDevicePayloadThatNamesNoChannelIsTakenWithoutKeepingItsRandom() {
        val service = Robolectric.buildService(NotificationBroadcaster::class.java).create().get()
        SessionStore2.serverRandomData.clear()
        SecureDeviceState.getInstance().dirty = false
        service.onMessageReceived(RemoteMessage("idcm", mapOf("pushType" to "MCSDKPayload",
            "operation" to "SECURE_DEVICE_VERSION_2", "serverRandomData" to "0a1b2c")))
        assertTrue(SecureDeviceState.getInstance().dirty)
        assertEquals(0, SessionStore2.serverRandomData.size)
    }

    @Test
    fun eachTransactionNotificationOpensItsOwnTransaction() {
        val app = RuntimeEnvironment.getApplication()
        showNotification(app, MastercardTransaction("a-1", "tx-1", dateTime = null), "Paiement", "Librairie", false, 0, 3, false)
        showNotification(app, MastercardTransaction("a-2", "tx-2", dateTime = null), "Paiement", "Epicerie", false, 0, 3, false)
        // Both notifications stay; a tap on the older one still opens its own transaction.
        @Suppress("DEPRECATION")
        val opened = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.associate {
            it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() to
                shadowOf(it.contentIntent).savedIntent.getParcelableExtra<MastercardTransaction>("transaction")!!.transactionId
        }
        assertEquals(mapOf("Librairie" to "tx-1", "Epicerie" to "tx-2"), opened)
    }
}
