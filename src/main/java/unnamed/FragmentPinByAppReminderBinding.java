package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout fragment_pin_by_app_reminder: its one button, which starts the pin-by-app workflow.
 */
public class FragmentPinByAppReminderBinding extends ViewDataBinding {
    public final View cardsOverviewContentPinReminder;

    public FragmentPinByAppReminderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cardsOverviewContentPinReminder = root;
    }
}
