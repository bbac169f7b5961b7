// Stand-in for the consent SDK's TV dialog show listener: once shown, the sheet's dialog is kept and stretched to
// the screen's height.
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TvDialogShowListener implements DialogInterface.OnShowListener {
    public final TvConsentDialogFragment host;

    public TvDialogShowListener(TvConsentDialogFragment host) {
        this.host = host;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (dialog instanceof BottomSheetDialog) {
            host.bottomSheetDialog = (BottomSheetDialog) dialog;
            host.setupFullHeight(host.bottomSheetDialog);
        }
    }
}
