/*
 * On gaining focus, the listener asks the view to take focus. If the window has focus, it posts
 * ViewRunnable code 6; otherwise it defers the work to a window-focus listener.
 */
package unnamed;

import android.view.View;

public final class FocusRequestListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.requestFocus();
            if (view.hasWindowFocus()) {
                if (view.isFocused()) {
                    view.post(new ViewRunnable(view, 6));
                }
            } else {
                view.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusRequester(view));
            }
        }
    }
}
