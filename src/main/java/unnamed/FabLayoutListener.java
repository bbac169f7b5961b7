/*
 * Measures a usable height and width once after a layout pass and stores them in j and k of the
 * host. It first reads the visible window frame of the root of the view returned by host.d(). When
 * either side of that frame is zero, it uses the default display's metrics instead. It then
 * unregisters itself, so later layouts do not measure again.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.a_2;

public final class FabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final a_2 host;

    public FabLayoutListener(a_2 host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        Rect bounds;
        // A null root leaves bounds null, so both sides stay 0 and the display fallback runs.
        View rootView = host.d().getRootView();
        if (rootView != null) {
            bounds = new Rect();
            rootView.getWindowVisibleDisplayFrame(bounds);
        } else {
            bounds = null;
        }
        int height = 0;
        int width = 0;
        if (bounds != null) {
            height = bounds.height();
            width = bounds.width();
        }
        // If either measured value is 0, the full display size replaces the visible frame
        // size.
        if (height == 0 || width == 0) {
            // fall back to the screen dimensions
            Display display = host.c.getDefaultDisplay();

            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            height = outMetrics.heightPixels;
            width = outMetrics.widthPixels;
        }
        host.j = height;
        host.k = width;
        ViewTreeObserver viewTreeObserver = host.d().getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }

}
