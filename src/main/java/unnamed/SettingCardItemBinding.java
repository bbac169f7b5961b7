// cycle: bindings
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout component_setting_card (tag layout/component_setting_card_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class SettingCardItemBinding extends ViewDataBinding {

    public SettingCardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
