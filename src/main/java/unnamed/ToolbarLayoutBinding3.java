package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout login_cgu (tag layout/login_cgu_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class ToolbarLayoutBinding3 extends ViewDataBinding {

    public ToolbarLayoutBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
