// Stand-in for Material's SideSheetBehavior (com.google.android.material.sidesheet): keeps the sheet's
// state; no dragging or settling.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_HIDDEN;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
