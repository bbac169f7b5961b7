// Stand-in for Material's CollapsingToolbarLayout (com.google.android.material.appbar): a frame whose
// scrim alpha is kept; no collapsing.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private int scrimAlpha;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrimAlpha(int alpha) {
        if (alpha != scrimAlpha) {
            scrimAlpha = alpha;
            invalidate();
        }
    }

    public int getScrimAlpha() {
        return scrimAlpha;
    }
}
