/*
 * Dialog button listener that dismisses the dialog whose button was clicked, whichever button it
 * was.
 */
package unnamed;

import android.content.DialogInterface;

import fr.melvania.android.ui.settings.WalletSettings;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int state = WalletSettings.INITIAL_STATE;
        dialogInterface.dismiss();
    }
}
