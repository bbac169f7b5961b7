package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout pin_by_app_entry_point (tag layout/pin_by_app_entry_point_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class PinByAppEntryPointBinding extends ViewDataBinding {

    public PinByAppEntryPointBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
