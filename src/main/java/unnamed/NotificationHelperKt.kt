/*
 * Posts and clears this app's notifications. showNotification builds an intent that reopens Login
 * with the transaction attached and uses a big-text style. It adds bubble metadata on Android 11
 * and later and sets sound, flags and LED. It then creates the channel and posts under a random
 * id. cancelAppNotifications cancels id 999 and then every active notification that belongs to
 * this package.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.service.notification.StatusBarNotification
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import fr.melvania.android.ui.login.Login
import java.security.SecureRandom

fun showNotification(context: Context, transaction: Parcelable, title: String, message: String, isHeadsUp: Boolean, bubbleId: Int, channelImportance: Int, autoCancel: Boolean) {

  val notificationIntent = Intent(context, Login::class.java)
  // Together these flags start Login in a fresh task and clear the existing one, so tapping the
  // notification never stacks onto older screens.
  notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
  notificationIntent.putExtra("transaction", transaction)
  // Records the launch origin under NOTIFICATION_ORIGIN for the receiving screen to read.
  notificationIntent.putExtra("NOTIFICATION_ORIGIN", "NOTIFICATION_ORIGIN_STATUS_BAR")

  // A random request code keeps each post's pending intent separate, so each notification opens
  // with its own transaction, apart from a rare collision.
  val contentPendingIntent = PendingIntent.getActivity(context, SecureRandom().nextInt(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

  val bigText = BigTextNotificationStyle()
  // Every text goes through limitText before it reaches the builder. The title and message appear
  // both in the expanded style and as the collapsed content title and text.
  bigText.title = NotificationBuilder.limitText(title)
  bigText.summaryText = NotificationBuilder.limitText(message)
  bigText.bigText = NotificationBuilder.limitText(message)
  bigText.summaryTextSet = true

  var bubbleMetadata: BubbleMetadata? = null

  // Bubble metadata is built only on API 30 and later. On older devices bubbleMetadata stays null,
  // and that null is passed to the builder.
  if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    val mode: PorterDuff.Mode = IconCompat.DEFAULT_TINT_MODE
    val icon: IconCompat = IconCompat.createWithResource(context.resources, context.packageName, 2131820546)
    // A bubble cannot open without a pending intent, so this fails early instead of building
    // incomplete metadata.
    if (contentPendingIntent == null) {
      throw NullPointerException("Bubble requires non-null pending intent")
    }
    val metadata = BubbleMetadata()
    metadata.pendingIntent = contentPendingIntent
    metadata.icon = icon
    metadata.desiredHeight = 0
    metadata.desiredHeightResId = 0
    metadata.deleteIntent = null
    metadata.shortcutId = null
    metadata.flags = 0
    bubbleMetadata = metadata
  }

  // The builder and the channel created before posting both use this one channel id, so the two
  // must match.
  val channelId = context.getString(2132083220)
  val builder = NotificationBuilder(context, channelId)
  builder.color = ContextCompat.getColor(context, 2131100403)
  builder.notification.icon = 2131820549
  val bitmap = BitmapFactory.decodeResource(context.resources, 2131820546)
  var largeIcon: IconCompat? = null
  // decodeResource returns null when the resource cannot be decoded; the notification then has no
  // large icon.
  if (bitmap != null) {
    // Bitmap-typed icon (type 1) wrapping the decoded resource
    largeIcon = IconCompat(1)
    largeIcon.mObj1 = bitmap
  }
  builder.largeIcon = largeIcon
  // Uses the default notification sound, tagged with notification usage and sonification content
  // type.
  val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
  builder.notification.sound = alarmSound
  builder.notification.audioStreamType = Notification.STREAM_DEFAULT
  builder.notification.audioAttributes =
      NotificationBuilder.AudioAttributesHelper.build(
          NotificationBuilder.AudioAttributesHelper.setUsage(
              NotificationBuilder.AudioAttributesHelper.setContentType(NotificationBuilder.AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION),
              AudioAttributes.USAGE_NOTIFICATION))
  builder.contentIntent = contentPendingIntent
  builder.setStyle(bigText)
  builder.contentTitle = NotificationBuilder.limitText(title)
  builder.contentText = NotificationBuilder.limitText(message)
  builder.bubbleMetadata = bubbleMetadata
  // Auto-cancel and ongoing are always opposites: autoCancel=true dismisses the notification on
  // tap, and false sets it ongoing instead.
  builder.setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel)
  // The bubbleId argument becomes the notification's count number, not its id.
  builder.number = bubbleId
  builder.setFlag(Notification.FLAG_ONGOING_EVENT, !autoCancel)
  builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
  // isHeadsUp only turns the LED on, with on and off times of 0 ms; the importance passed to the
  // channel controls how prominently the notification shows.
  if(isHeadsUp) {
    builder.ledOnMs  = 0
    builder.ledOffMs = 0
    builder.ledEnabled = true
  }
  val notification = builder.build()

  val notificationManager: NotificationManager =
      (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
  val name: CharSequence = context.getString(2132083221)
  // The channel is created on every call, just before notify, so it exists when the notification
  // is posted.
  val channel = NotificationChannel(channelId, name, channelImportance)
  notificationManager.createNotificationChannel(channel)
  // The random id makes each call post a new notification rather than replace an earlier one. The
  // id is not kept, so only the package-wide sweep in cancelAppNotifications removes these
  // notifications.
  notificationManager.notify(SecureRandom().nextInt(), notification)
}

fun cancelAppNotifications(context: Context) {
  // The as? cast means that if no manager is available, the whole function does nothing.
  val notificationManager: NotificationManager? =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
  notificationManager?.cancel(999)

  if(notificationManager != null) {
    val notifications: Array<StatusBarNotification>? = notificationManager.activeNotifications
    if(notifications != null) {
      // Only this package's notifications are cancelled, each by its own tag and id, which also
      // reaches the random ids from showNotification.
      notifications.filter { it.packageName == context.packageName }.forEach {
        notificationManager.cancel(it.tag, it.id)
      }
    }
  }
}
