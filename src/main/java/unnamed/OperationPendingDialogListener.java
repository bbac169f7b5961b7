/*
 * A dialog show listener that only writes one log line when the dialog appears.
 */
package unnamed;

import android.content.DialogInterface;

public final class OperationPendingDialogListener implements DialogInterface.OnShowListener {
    public OperationPendingDialogListener() {
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Logger2.INSTANCE.log("Showing operation pending in progress");

    }
}
