// Stand-in for Material Components (com.google.android.material.bottomnavigation.BottomNavigationMenuView):
// the row that holds a bottom navigation bar's item views.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.widget.LinearLayout;

public class BottomNavigationMenuView extends LinearLayout {
    public BottomNavigationMenuView(Context context) {
        super(context);
    }
}
