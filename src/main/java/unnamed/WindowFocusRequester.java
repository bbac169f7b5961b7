package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the window to gain focus, then shows the soft keyboard for the view once.
 */
public final class WindowFocusRequester implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public WindowFocusRequester(View view) {
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            view.post(new ViewRunnable(view, 6));
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
