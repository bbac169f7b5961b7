package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.TabbedViewPager;

/**
 * The binding of layout advantage_overview (tag layout/advantage_overview_0), as the app's mapper builds it:
 * the root LinearLayout, the tabbed pager and the toolbar layout included at slot 1. AdvantageOverview shows it.
 */
public class AdvantageOverviewBinding extends TabbedPagerBinding {

    /** The toolbar layout included at slot 1. */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131624426});
    }

    public final LinearLayout layout;
    public final ToolbarBinding toolbar;
    public long dirtyFlags;

    public AdvantageOverviewBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout,
            TabbedViewPager pager, ToolbarBinding toolbar) {
        super(bindingComponent, root, layout, pager, toolbar);
        this.layout = layout;
        this.toolbar = toolbar;
    }
}
