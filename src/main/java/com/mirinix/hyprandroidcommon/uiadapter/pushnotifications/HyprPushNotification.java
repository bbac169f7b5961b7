/*
 * Builds and posts one high-importance push notification that opens a given activity with the push
 * payload attached. createPushNotification gets its channel from createNotificationChannel,
 * registers it with the system NotificationManager, fills the builder from the channel's name and
 * description, and wraps the target activity's parent stack into a PendingIntent. Two static
 * counters are shared by both methods and changed on each call. The parity of rotatingSlotA + 37
 * decides whether channel creation goes on.
 */
package com.mirinix.hyprandroidcommon.uiadapter.pushnotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;

import java.util.ArrayList;

import unnamed.StackBuilder;
import unnamed.NotificationBuilder;

@Keep
public final class HyprPushNotification {

    /**
     * Starts at 1, so a first direct channel call gives counter 38, which is even, and goes on.
     */
    private static int rotatingSlotA = 1;
    private static int rotatingSlotB;
    public static final int NOTIFICATION_CHANNEL_ID = 0;

    public static NotificationChannel createNotificationChannel(final Context context, final String className) {
        final int counter = rotatingSlotA + 37;
        rotatingSlotB = counter % 128;
        // Odd counter values abort with a NullPointerException
        if (counter % 2 != 0) {
            context.getString(R.string.hypr_oob_authentication_title);
            context.getString(R.string.hypr_oob_authentication_instructions);
            TextUtils.isEmpty(className);
            throw null;
        }
        CharSequence name = context.getString(R.string.hypr_oob_authentication_title);
        final String description = context.getString(R.string.hypr_oob_authentication_instructions);
        final int importance = NotificationManager.IMPORTANCE_HIGH;
        // Only the transaction class name switches the title. Every other name, including empty or
        // null, keeps the authentication title.
        if (!TextUtils.isEmpty(className) && className.equals("com.mirinix.shove.authentication")) {
            name = context.getString(R.string.hypr_oob_authentication_title);
            rotatingSlotA = (rotatingSlotB + 19) % 128;
        } else if (!TextUtils.isEmpty(className)) {
            rotatingSlotA = (rotatingSlotB + 37) % 128;
            if (className.equals("com.mirinix.shove.transaction")) {
                rotatingSlotB = (rotatingSlotA + 53) % 128;
                name = context.getString(R.string.hypr_oob_transaction_authentication_title);
            }
        }
        // The channel id is fixed, so both kinds of notification share one channel.
        final NotificationChannel channel = new NotificationChannel("com.mirinix.one.oob_authentication", name, importance);
        channel.setDescription(description);
        channel.enableVibration(true);
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
        return channel;
    }

    public static void createPushNotification(final Context context, final Class markerActivity, final String className, final String payload) {
        // Sets the counter before channel creation. On a first call, rotatingSlotB is 0, so
        // rotatingSlotA becomes 11, the counter is 48, and the channel is built.
        rotatingSlotA = (rotatingSlotB + 11) % 128;
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        final NotificationChannel channel = createNotificationChannel(context, className);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
            final NotificationBuilder builder = new NotificationBuilder(context, channel.getId());
            builder.notification.icon = R.drawable.hypr_common_notification_icon;
            builder.contentTitle = NotificationBuilder.limitText(channel.getName());
            builder.contentText = NotificationBuilder.limitText(channel.getDescription());

            final Intent resultIntent = new Intent(context, markerActivity);
            // The target activity receives the class name and the payload as intent extras.
            resultIntent.putExtra("INTENT_KEY_PUSH_PAYLOAD_ID", className);
            resultIntent.putExtra("INTENT_KEY_PUSH_PAYLOAD", payload);
            final StackBuilder stack = new StackBuilder(context);
            final Context stackContext = stack.context;
            // Adds the declared parents of the target activity ahead of it, so back navigation
            // from the opened screen follows that stack.
            stack.addParentStack(new ComponentName(stackContext, markerActivity));
            final ArrayList<Intent> stackIntents = stack.intents;
            stackIntents.add(resultIntent);
            if (stackIntents.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            final Intent[] intents = stackIntents.toArray(new Intent[0]);
            // Only the first intent of the stack gets the extra flags, and it is copied first so
            // the stored list entry stays unchanged.
            intents[0] = new Intent(intents[0]).addFlags(268484608);
            builder.contentIntent = PendingIntent.getActivities(stackContext, 0, intents, 134217728, null);
            builder.setFlag(16, true);
            // A fixed id of 0 means a new push replaces any earlier one still shown.
            notificationManager.notify(0, builder.build());
            return;
        }
        // With no manager, nothing is posted, and the failure is logged only when the release
        // check passes.
        if (App.isShowRelease(context, -1L)) {
            rotatingSlotB = (rotatingSlotA + 47) % 128;
            Log.e("HYPR_CM_HyprPushNotification", "createPushNotificationWithNotificationChannel notificationManager null");
        }
    }
}
