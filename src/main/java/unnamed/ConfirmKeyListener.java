package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The back key of a confirm sheet: a release dismisses the sheet and is consumed. */
public final class ConfirmKeyListener implements DialogInterface.OnKeyListener {
    public final ConfirmSheetFragment fragment;
    public final int mode;

    public ConfirmKeyListener(ConfirmSheetFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.dismiss();
            return true;
        }
        return false;
    }
}
