/*
 * Dialog key listener that turns a released back key into a call to the host's onBackPressed and
 * consumes the event; every other key, and the back key's down event, passes through unhandled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final CardListHost store;

    public BackKeyListener(CardListHost store) {
        this.store = store;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int areAccessibilityAnnouncementsEnabled = CardListHost.announcementsEnabled;
        CardListHost host = this.store;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Only ACTION_UP is acted on, so the down and up events of one back press produce a single
        // onBackPressed call.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        host.onBackPressed();
        return true;
    }
}
