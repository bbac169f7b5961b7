package unnamed;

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
        y63.f(owner, "");
        DialogHost.DismissAction dismissAction = owner.dismissAction;
        am6 ts = null;
        if (dismissAction != null) {
            dismissAction.invoke();
            ts = am6.a;
        }
        if (ts == null) {
            dialog.dismiss();
        }
    }
}
