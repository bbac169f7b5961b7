package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.MastercardTransaction;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * The views of layout transaction_payment_prompt (the transaction's fields, its toolbar and its two buttons) and its
 * transaction; MastercardTransactionBinding2, which the app's mapper makes for that layout, binds them.
 * TransactionPaymentPrompt shows it.
 */
public abstract class MastercardTransactionPromptBinding extends ViewDataBinding {
    public final MaterialButton btTransactionPaymentPromptCancel;
    public final MaterialButton btTransactionPaymentPromptOk;
    public final FieldWithLabel amountView;
    public final FieldWithLabel dateLabel;
    public final FieldWithLabel dateView;
    public final FieldWithLabel merchantView;
    public final ToolbarBinding toolbarBinding;
    public MastercardTransaction transaction;

    protected MastercardTransactionPromptBinding(Object bindingComponent, View root, MaterialButton btTransactionPaymentPromptCancel,
            MaterialButton btTransactionPaymentPromptOk, FieldWithLabel amountView, FieldWithLabel dateLabel, FieldWithLabel dateView,
            FieldWithLabel merchantView, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, 1);
        this.btTransactionPaymentPromptCancel = btTransactionPaymentPromptCancel;
        this.btTransactionPaymentPromptOk = btTransactionPaymentPromptOk;
        this.amountView = amountView;
        this.dateLabel = dateLabel;
        this.dateView = dateView;
        this.merchantView = merchantView;
        this.toolbarBinding = toolbarBinding;
    }

    public MastercardTransaction getTransaction() {
        return transaction;
    }

    public abstract void setTransaction(MastercardTransaction transaction);
}
