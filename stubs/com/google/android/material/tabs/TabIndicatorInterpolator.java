// Stand-in for Material's TabIndicatorInterpolator (com.google.android.material.tabs): places the selected
// tab's indicator, moving both its edges linearly from one tab to the next.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TabIndicatorInterpolator {
    /** The tab's bounds in the tab strip; the indicator spans the whole tab here. */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        RectF start = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF end = calculateIndicatorWidthForTab(tabLayout, endTitle);
        indicator.setBounds(Math.round(start.left + offset * (end.left - start.left)), indicator.getBounds().top,
                Math.round(start.right + offset * (end.right - start.right)), indicator.getBounds().bottom);
    }
}
