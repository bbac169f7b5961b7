package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The back key closes the sheet, which can't be cancelled otherwise. */
public final class SheetBackKeyListener implements DialogInterface.OnKeyListener {
    public final SecureBottomSheetFragment fragment;

    public SheetBackKeyListener(SecureBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            fragment.dismiss();
        }
        return true;
    }
}
