// Stand-in for the consent SDK's back key listener of its vendor list sheet (kind 1, the only one called): the
// back key's release closes it.
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    private final ConsentFragment2 fragment;

    public KeyDismissListener(ConsentFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.dismiss();
            return true;
        }
        return false;
    }
}
