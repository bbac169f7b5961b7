/*
 * Receives callbacks from the push SDK, logs registration details and errors, and passes incoming
 * messages to the in-app plugin. Most callbacks are empty overrides and take no action. onMessage
 * logs the subject and the message, makes sure a default notification channel exists and points
 * the SDK's notification preferences at it. It then passes the payload, with its attribution and
 * mailing id, to InAppManager.
 */
package fr.melvania.android.services.notifications.acoustic

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle

import co.ralbevio.mobile.push.sdk.api.MceBroadcastReceiver
import co.ralbevio.mobile.push.sdk.api.MceSdk
import co.ralbevio.mobile.push.sdk.api.attribute.AttributesOperation
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler
import co.ralbevio.mobile.push.sdk.api.event.Event
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails
import co.ralbevio.mobile.push.sdk.location.MceLocation
import co.ralbevio.mobile.push.sdk.plugin.inapp.InAppManager

import fr.melvania.android.R

import java.util.Date

import unnamed.AppLogger

class AcousticBroadcastReceiver : MceBroadcastReceiver() {
    override fun onMessagingServiceRegistered(context: Context) {
    }

    /**
     * Once the SDK reports registration, this logs whether push is registered and what the user id
     * is.
     */
    override fun onSdkRegistered(context: Context) {
        val registrationDetails = MceSdk.getRegistrationClient().getRegistrationDetails(context)
        AppLogger.info("onSdkRegistered- acoustic push registered is : ${registrationDetails.isPushRegistered}")
        AppLogger.info("onSdkRegistered- acoustic User ID is: ${registrationDetails.userId}")
    }

    override fun onSdkRegistrationChanged(context: Context) {
    }

    override fun onSdkRegistrationUpdated(context: Context) {
    }

    override fun onMessage(context: Context, messageDetails: NotificationDetails, extraPayload: Bundle) {
        AppLogger.info("-- Acoustic SDK delivery channel message received")
        AppLogger.info("Subject is: " + messageDetails.subject)
        AppLogger.info("Message is: " + messageDetails.message)
        // Both values are null when the notification has no payload, and they are passed to
        // InAppManager unchanged.
        val attribution = messageDetails.mceNotificationPayload?.attribution
        val mailingId = messageDetails.mceNotificationPayload?.mailingId

        // Register the notification channel from app code when it does not exist yet
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (notificationManager.getNotificationChannel(context.getString(R.string.default_notification_channel_name)) == null) {
            val channelName = context.getString(R.string.default_notification_channel_description)
            // The channel has default importance and shows no badge. Its id is the same one given
            // to the SDK preferences below, so the SDK posts its notifications to this channel.
            val channel = NotificationChannel(context.getString(R.string.notification_channel_id), channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.setShowBadge(false)
            // The icon and channel id are set only when the channel is being created, so later
            // messages do not set them again here.
            val notificationsPreference = MceSdk.getNotificationsClient().getNotificationsPreference()
            notificationsPreference.setIcon(context, R.mipmap.ic_logo)
            notificationsPreference.setNotificationChannelId(context, context.getString(R.string.notification_channel_id))
            notificationManager.createNotificationChannel(channel)
        }

        // Sends information to inApp
        InAppManager.handleNotification(context, extraPayload, attribution, mailingId)
    }

    override fun onEventsSend(context: Context, events: List<Event>) {
    }

    /**
     * This is the only error callback that logs anything; the other callbacks below are empty and
     * ignore their events.
     */
    override fun onC2dmError(context: Context, errorId: String) {
        AppLogger.error("C2DM errorId: $errorId")
    }

    override fun onActionNotRegistered(context: Context, action: String) {
    }

    override fun onActionNotYetRegistered(context: Context, action: String) {
    }

    override fun onNonMceBroadcast(context: Context, intent: Intent) {
    }

    override fun onNotificationAction(context: Context, actionTime: Date, pushType: String, actionType: String, actionValue: String) {
    }

    override fun onIllegalNotification(context: Context, intent: Intent) {
    }

    override fun onInboxCountUpdate(context: Context) {
    }

    override fun onSessionStart(context: Context, startTime: Date) {
    }

    override fun onSessionEnd(context: Context, endTime: Date, duration: Long) {
    }

    override fun onLocationEvent(
        context: Context,
        location: MceLocation,
        locationType: EventBroadcastHandler.LocationType,
        locationEventType: EventBroadcastHandler.LocationEventType
    ) {
    }

    override fun onLocationUpdate(context: Context, location: Location) {
    }

    override fun onAttributesOperation(context: Context, result: AttributesOperation) {
    }
}
