// Stand-in for Material's SearchView (material): a FrameLayout; e is its status-bar spacer's insets
// step, under the name that the code calls, and there is no spacer here. D, B and o as the code reads them.
package com.google.android.material.search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SearchView extends FrameLayout {
    /** Its default style, under the short name that the code reads. */
    public static int D;
    /** The transition state (B) and the animation helper (o) that hides the content. */
    public TransitionState B = TransitionState.HIDDEN;
    public final e o = new e(this);
    /** The view that the horizontal insets pad (the search view itself here). */
    public final android.view.View g = this;
    /** The query field. */
    public final EditText j;

    public enum TransitionState { HIDING, HIDDEN, SHOWING, SHOWN }

    public SearchView(Context context) {
        super(context);
        j = new EditText(context);
        addView(j);
    }

    /** The query field takes the focus and the keyboard shows (after the clear button empties it). */
    public void i() {
        j.requestFocus();
        InputMethodManager imm = getContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.showSoftInput(j, 0);
        }
    }

    public static void e(SearchView searchView, Object insets) {
    }
}
