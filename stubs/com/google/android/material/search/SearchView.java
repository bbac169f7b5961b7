// Stand-in for Material's SearchView (material): a FrameLayout; e is its status-bar spacer's insets
// step, under the name that the code calls, and there is no spacer here.
package com.google.android.material.search;

import android.content.Context;
import android.widget.FrameLayout;

public class SearchView extends FrameLayout {
    public SearchView(Context context) {
        super(context);
    }

    public static void e(SearchView searchView, Object insets) {
    }
}
