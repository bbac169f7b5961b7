/*
 * Data-binding base for a screen with tabs, a toolbar and a ViewPager2; generated subclasses store
 * the view model through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
    public FinancialRequestViewModel viewModel;
    public final TabLayout tabLayout;
    public final ToolbarBinding placeholder;
    public final ViewPager2 viewPager;

    public TabbedPagerBinding2(Object obj, View view, TabLayout tabLayout, ToolbarBinding toolbarBinding, ViewPager2 viewPager2) {
        // The 3 passed to ViewDataBinding is the number of observable local fields the generated
        // subclass tracks.
        super(obj, view, 3);
        this.tabLayout = tabLayout;
        this.placeholder = toolbarBinding;
        this.viewPager = viewPager2;
    }

    public abstract void setViewModel(FinancialRequestViewModel financialRequestViewModel);
}
