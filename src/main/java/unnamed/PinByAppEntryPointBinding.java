package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout pin_by_app_entry_point (tag layout/pin_by_app_entry_point_0), as the app's mapper builds it: only its root view.
 * It is the layout of the pin-by-app reminder (PinByAppReminderFragment), whose binding reads its button.
 */
public class PinByAppEntryPointBinding extends FragmentPinByAppReminderBinding {

    public PinByAppEntryPointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        invalidateAll();
    }
}
