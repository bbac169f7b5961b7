package unnamed;

import android.app.Dialog;

/** Holds the dialog that DismissDialogAction dismisses; set once it is shown. */
public final class DialogHolder {
    public Dialog dialog;
}
