/*
 * When its dialog is shown, runs the owner's dismissAction if one is set; if none is set, it
 * dismisses the dialog at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final DialogHost owner;
    public final Dialog dialog;
    public DialogShowListener(DialogHost owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogHost owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "");
        DialogHost.DismissAction dismissAction = owner.dismissAction;
        // ts stays null only when no action ran, which is the case that falls through to
        // dismissing the dialog.
        Unit ts = null;
        if (dismissAction != null) {
            dismissAction.invoke();
            ts = Unit.INSTANCE;
        }
        if (ts == null) {
            dialog.dismiss();
        }
    }
}
