package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.model.MastercardTransaction;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * The binding of layout transaction_payment_success (tag layout/transaction_payment_success_0), as the app's mapper builds it: the views of MastercardTransactionBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * TransactionPaymentSuccess shows it.
 */
public class TransactionPaymentSuccessBinding extends MastercardTransactionBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;


    public TransactionPaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private TransactionPaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (FieldWithLabel) bindings[2], (FieldWithLabel) bindings[3], (FieldWithLabel) bindings[4], (FieldWithLabel) bindings[5], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT));
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setTransaction(MastercardTransaction transaction) {
        this.transaction = transaction;
        requestRebind();
    }
}
