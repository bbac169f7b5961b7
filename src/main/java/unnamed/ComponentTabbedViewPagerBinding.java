package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout component_tabbed_view_pager (tag layout/component_tabbed_view_pager_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class ComponentTabbedViewPagerBinding extends ViewDataBinding {

    public ComponentTabbedViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
