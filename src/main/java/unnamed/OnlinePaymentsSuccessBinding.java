package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout online_payments_success (tag layout/online_payments_success_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class OnlinePaymentsSuccessBinding extends ViewDataBinding {

    public OnlinePaymentsSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
