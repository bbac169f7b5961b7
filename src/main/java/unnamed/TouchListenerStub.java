/*
 * Implements long-click, hover and attach-state listener callbacks plus reset; each of them
 * executes throw null and so ends in a NullPointerException.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerStub implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {

    public final void reset() {
        throw null;
    }

    @Override
    public final boolean onLongClick(View view) {
        throw null;
    }

    @Override
    public final boolean onHover(View view, MotionEvent event) {
        throw null;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        throw null;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        throw null;
    }
}
