// Stand-in for the consent SDK's back key listener of its purpose group sheet: the back key's release closes it.
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ConsentGroupKeyListener implements DialogInterface.OnKeyListener {
    private final OtConsentGroupFragment fragment;

    public ConsentGroupKeyListener(OtConsentGroupFragment fragment) {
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
