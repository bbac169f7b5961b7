// Stand-in for the Acoustic (Mce) push SDK's FCM entry point: tells the SDK's own messages (those with an
// "alert" payload) from others, and hands one to the app as the SDK's notifier broadcast.
package co.ralbevio.mobile.push.sdk.api.fcm;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class FcmApi {
    public static final String ACTION_NOTIFIER = "co.ralbevio.mobile.push.sdk.NOTIFIER_EVENT";

    private FcmApi() {
    }

    public static boolean isFcmMessage(RemoteMessage message) {
        return message != null && message.getData().containsKey("alert");
    }

    public static void handleMceFcmMessage(Context context, RemoteMessage message) {
        Intent intent = new Intent(ACTION_NOTIFIER);
        intent.setPackage(context.getPackageName());
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.sendBroadcast(intent);
    }
}
