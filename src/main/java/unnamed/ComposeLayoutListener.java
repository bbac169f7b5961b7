/*
 * Passes each global layout callback from the view tree on to the held AndroidComposeView; the
 * listener keeps no state but that view.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidComposeView view;

    public ComposeLayoutListener(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        Class<?> composeViewClass = AndroidComposeView.y0;
        view.I();
    }
}
