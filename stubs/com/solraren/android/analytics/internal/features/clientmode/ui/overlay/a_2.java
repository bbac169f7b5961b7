// Stand-in for the screen-analytics SDK's client-mode overlay (not carried; a_2 its shrunk name): its
// floating button d(), laid over the app by the window manager c; j and k the screen's height and
// width once measured.
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class a_2 {
    public final WindowManager c;
    private final View button;
    public int j;
    public int k;

    public a_2(Context context, View button) {
        this.c = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.button = button;
    }

    public View d() {
        return button;
    }
}
