package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout transaction_payment_prompt (tag layout/transaction_payment_prompt_0), as the app's mapper builds it: its views from their binding_N tags (root at 0).
 * TransactionPaymentPrompt shows it.
 */
public class MastercardTransactionPromptBinding extends ViewDataBinding {
    public final MaterialButton btTransactionPaymentPromptCancel;
    public final MaterialButton btTransactionPaymentPromptOk;
    private Object transaction;

    public MastercardTransactionPromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MastercardTransactionPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.btTransactionPaymentPromptCancel = (MaterialButton) bindings[1];
        this.btTransactionPaymentPromptOk = (MaterialButton) bindings[2];
        root.setTag(null);
        invalidateAll();
    }

    public Object getTransaction() {
        return transaction;
    }

    public void setTransaction(Object transaction) {
        this.transaction = transaction;
        requestRebind();
    }
}
