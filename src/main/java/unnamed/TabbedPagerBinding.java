/*
 * Abstract data-binding base that holds the container, the tabbed pager and the included toolbar
 * binding. The 1 passed to ViewDataBinding is its count of observable registrations.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.TabbedViewPager;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TabbedViewPager pager;
    public final ToolbarBinding toolbar;

    public TabbedPagerBinding(Object obj, View view, LinearLayout linearLayout, TabbedViewPager tabbedViewPager, ToolbarBinding toolbarBinding) {
        super(obj, view, 1);
        this.container = linearLayout;
        this.pager = tabbedViewPager;
        this.toolbar = toolbarBinding;
    }
}
