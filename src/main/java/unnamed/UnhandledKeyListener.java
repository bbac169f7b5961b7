/*
 * Listener for unhandled key events that keeps nothing from its wrapped compat listener; its
 * callback throws on every call.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {

	public UnhandledKeyListener(ViewCompat.OnUnhandledKeyEventListenerCompat impl) {
		// The impl argument is not stored.
		super();
	}

	@Override  // android.view.View$OnUnhandledKeyEventListener
	public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
		// Always throws a NullPointerException.
		throw null;
	}
}
