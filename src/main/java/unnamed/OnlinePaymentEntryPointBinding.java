package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout online_payment_entry_point (tag layout/online_payment_entry_point_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class OnlinePaymentEntryPointBinding extends ViewDataBinding {

    public OnlinePaymentEntryPointBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
