// Stand-in for the Adobe Assurance SDK's quick-connect screen (no Assurance server to connect to here):
// its connect button's state (`c`: idle, waiting, retry; `a` sets it waiting) and the error it shows.
package com.adobe.marketing.mobile.assurance;

import android.app.Activity;

public class AssuranceQuickConnectActivity extends Activity {

    /** The connect button's states, in the order that its click listener reads their ordinals. */
    public enum ButtonState {
        IDLE,
        WAITING,
        RETRY
    }

    /** The connect button: its state `c`; `a` puts it in the waiting state. */
    public static final class ConnectButton {
        public ButtonState c = ButtonState.IDLE;

        public void a() {
            c = ButtonState.WAITING;
        }
    }

    public final ConnectButton connectButton = new ConnectButton();
    /** The connection error shown, null when none. */
    public String error;
}
