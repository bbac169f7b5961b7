// Stand-in for Material's BottomSheetBehavior (com.google.android.material.bottomsheet): keeps the sheet's
// state; no dragging or settling.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_COLLAPSED = 4;

    private int state = STATE_COLLAPSED;

    /** from(view) under its short name: the sheet's behaviour. */
    public static <V extends View> BottomSheetBehavior<V> B(V view) {
        return new BottomSheetBehavior<>();
    }

    /** setState under its short name. */
    public void J(int state) {
        setState(state);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
