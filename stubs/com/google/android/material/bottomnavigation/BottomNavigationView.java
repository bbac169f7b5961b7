// Stand-in for Material Components (com.google.android.material.bottomnavigation.BottomNavigationView):
// a NavigationBarView whose items sit in a BottomNavigationMenuView.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationView extends NavigationBarView {
    public BottomNavigationView(Context context) {
        super(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LinearLayout createItemContainer(Context context) {
        return new BottomNavigationMenuView(context);
    }
}
