package app.ui;

import android.app.Activity;
import android.app.Dialog;

/**
 * The SDK's redirect screen as its click handler (SwitchClickListener) reads it: the dialog that it
 * shows, whether it shows one, and the two counters of its control flow.
 */
public class RedirectActivity extends Activity {
    public static int stateA;
    public static int stateB;
    public Dialog dialog;
    public boolean showDialog;
}
