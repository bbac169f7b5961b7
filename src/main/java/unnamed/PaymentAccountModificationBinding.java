package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout payment_account_modification (tag layout/payment_account_modification_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class PaymentAccountModificationBinding extends ViewDataBinding {

    public PaymentAccountModificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
