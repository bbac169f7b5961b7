/*
 * On every scroll change in the view tree it is registered with, calls I() on the held
 * AndroidComposeView; it keeps no state of its own.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AndroidComposeView view;

    public ComposeScrollListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onScrollChanged() {
        Class<?> cachedClass = AndroidComposeView.y0;
        this.view.I();
    }
}
