/*
 * Declares one method that passes a KeyEvent on and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventDispatcher2 {
    boolean superDispatchKeyEvent(KeyEvent event);
}
