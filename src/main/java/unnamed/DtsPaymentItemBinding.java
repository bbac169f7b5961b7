package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout dts_payment_item (tag layout/dts_payment_item_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class DtsPaymentItemBinding extends ViewDataBinding {

    public DtsPaymentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
