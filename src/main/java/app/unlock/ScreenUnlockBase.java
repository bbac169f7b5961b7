package app.unlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver of the screen unlock broadcast for the wallet SDK.
 */
public class ScreenUnlockBase extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
