/*
 * Forwards any click on the dialog, whatever the button or item index, to the fragment's
 * handleChoice with false, after checking that the fragment is non-null.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final SettingsDialogFragment fragment;

    public DialogClickListener(SettingsDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsDialogFragment dialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialogFragment, "");
        int i2 = SettingsDialogFragment.requestCode;
        dialogFragment.handleChoice(false);
    }
}
