/*
 * Forwards key events to the wrapped AlertDialog's superDispatchKeyEvent and returns its result.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

public final class KeyEventDispatcher implements KeyEventDispatcher2 {

    public final AlertDialog dialog;

    public KeyEventDispatcher(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.superDispatchKeyEvent(keyEvent);
    }
}
