// Stand-in for the Acoustic (Mce) push SDK's in-app messaging plugin: no in-app campaign is ever shown, so a message is dropped.
package co.ralbevio.mobile.push.sdk.plugin.inapp;

import android.content.Context;
import android.os.Bundle;

public final class InAppManager {
    public static void handleNotification(Context context, Bundle extraPayload, String attribution, String mailingId) {
    }
}
