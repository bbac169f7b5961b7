package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout transaction_payment_home (tag layout/transaction_payment_home_0), as the app's mapper builds it: its views from their binding_N tags (root at 0).
 * TransactionPaymentHome shows it.
 */
public class BaseFaqBinding extends ViewDataBinding {
    public final MaterialButton btTransactionPaymentHomeCancel;
    public final MaterialButton btTransactionPaymentHomeOk;

    public BaseFaqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BaseFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btTransactionPaymentHomeCancel = (MaterialButton) bindings[1];
        this.btTransactionPaymentHomeOk = (MaterialButton) bindings[2];
        root.setTag(null);
        invalidateAll();
    }
}
