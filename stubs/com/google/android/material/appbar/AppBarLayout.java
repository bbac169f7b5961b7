// Stand-in for Material's AppBarLayout (com.google.android.material.appbar): a vertical layout at the top
// of a screen; no scrolling behaviour.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class AppBarLayout extends LinearLayout {
    /** The status bar foreground (`v`) and the lift-on-scroll listeners (`r`), as the callers name them. */
    public Drawable v;
    public final ArrayList<f> r = new ArrayList<>();

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Told when the bar's lift changes (LiftOnScrollListener). */
    public interface f {
        void a();
    }

    /** With no scrolling behaviour the bar always shows whole; a new layout pass is asked for. */
    public void setExpanded(boolean expanded, boolean animate) {
        requestLayout();
    }
}
