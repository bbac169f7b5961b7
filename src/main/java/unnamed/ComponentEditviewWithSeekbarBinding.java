package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout component_editview_with_seekbar (tag layout/component_editview_with_seekbar_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class ComponentEditviewWithSeekbarBinding extends ViewDataBinding {

    public ComponentEditviewWithSeekbarBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
