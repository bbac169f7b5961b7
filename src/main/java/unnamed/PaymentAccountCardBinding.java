package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout payment_account_card (tag layout/payment_account_card_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class PaymentAccountCardBinding extends ViewDataBinding {

    public PaymentAccountCardBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
