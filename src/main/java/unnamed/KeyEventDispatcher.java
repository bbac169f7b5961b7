package unnamed;

import android.view.KeyEvent;

/**
 * Sends key events to the dialog's own superDispatchKeyEvent.
 */
public final class KeyEventDispatcher implements KeyEventDispatcher2 {

    public final SheetDialog dialog;

    public KeyEventDispatcher(SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.superDispatchKeyEvent(keyEvent);
    }
}
