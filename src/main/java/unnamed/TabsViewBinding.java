/*
 * Data-binding holder for a tabbed screen, exposing the tab layout, the view pager and two nested
 * bindings to whatever code inflates it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsViewBinding extends ViewDataBinding {
    public final TransactionsBinding2 contentBinding;
    public final TabLayout tabLayout;
    public final ToolbarBinding pagerBinding;
    public final ViewPager2 viewPager;

    public TabsViewBinding(Object obj, View view, TransactionsBinding2 transactionsBinding2, TabLayout tabLayout, ToolbarBinding toolbarBinding, ViewPager2 viewPager2) {
        // The 2 passed to ViewDataBinding is the number of local observable fields the binding
        // tracks.
        super(obj, view, 2);
        this.contentBinding = transactionsBinding2;
        this.tabLayout = tabLayout;
        this.pagerBinding = toolbarBinding;
        this.viewPager = viewPager2;
    }
}
