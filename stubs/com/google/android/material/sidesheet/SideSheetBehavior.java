// Stand-in for Material's SideSheetBehavior (com.google.android.material.sidesheet): keeps the sheet's
// state and the geometry that its edge delegates read; no dragging or settling.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_HIDDEN;

    /** The sheet's geometry as its edge delegates read it: hide friction k, the sheet's width l, the parent's width m, the parent's inner edge n, the inner margin o. */
    public float k = 0.1f;
    public int l;
    public int m;
    public int n;
    public int o;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
