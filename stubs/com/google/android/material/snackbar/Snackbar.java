// Stand-in for Material Components (com.google.android.material.snackbar.Snackbar): a short message
// shown as a text line at the bottom of the screen's content, removed after its duration.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar extends BaseTransientBottomBar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final TextView view;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        this.view = new TextView(parent.getContext());
        this.view.setText(text);
        this.view.setPadding(32, 24, 32, 24);
        this.view.setBackgroundColor(0xFF323232);
        this.view.setTextColor(0xFFFFFFFF);
    }

    /** A snackbar in the screen's content view (android.R.id.content), else the view's top-most parent. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        View current = view;
        while (current != null) {
            if (current.getId() == android.R.id.content && current instanceof ViewGroup) {
                parent = (ViewGroup) current;
                break;
            }
            if (current instanceof ViewGroup) {
                parent = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    /** make with the long duration (a reading), under its callers' short name. */
    public static Snackbar i(View view, CharSequence text) {
        return make(view, text, LENGTH_LONG);
    }

    @Override
    public void show() {
        ViewGroup.LayoutParams params;
        if (parent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        parent.addView(view, params);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    @Override
    public void dismiss() {
        d();
    }

    @Override
    public void d() {
        parent.removeView(view);
    }
}
