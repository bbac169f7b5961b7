package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout wallet_transaction_payment (tag layout/wallet_transaction_payment_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class WalletTransactionPaymentBinding extends ViewDataBinding {

    public WalletTransactionPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
