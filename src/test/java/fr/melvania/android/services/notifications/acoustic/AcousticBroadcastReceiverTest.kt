package fr.melvania.android.services.notifications.acoustic

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import co.ralbevio.mobile.push.sdk.api.MceSdk
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationPayload
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails
import fr.melvania.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AcousticBroadcastReceiverTest {

    @Test
    fun aPushMessageOpensTheAppChannelForTheSdkNotifications() {
        val context = RuntimeEnvironment.getApplication()
        AcousticBroadcastReceiver().onMessage(context,
            NotificationDetails("Offre", "Votre offre du mois", MceNotificationPayload("spring", "42")), Bundle())

        val channelId = context.getString(R.string.notification_channel_id)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = manager.getNotificationChannel(channelId)
        assertEquals(context.getString(R.string.default_notification_channel_description), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
        val preference = MceSdk.getNotificationsClient().notificationsPreference
        assertEquals(channelId, preference.getNotificationChannelId(context))
        assertEquals(R.mipmap.ic_logo, preference.getIcon(context))
    }
}
