package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.CreditCard;
import fr.melvania.android.ui.components.ProgressAnimationView;

/**
 * The binding of layout wallet_transaction_payment (tag layout/wallet_transaction_payment_0), as the app's mapper
 * builds it: the views of ProgressBinding from their binding_N tags (root at 0). CpayTransactionPayment shows it;
 * its view model's status gives the title, the amount's message, the progress and, once final, the button.
 */
public class WalletTransactionPaymentBinding extends ProgressBinding {

    public WalletTransactionPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private WalletTransactionPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressAnimationView) bindings[1], (Button) bindings[5], (CreditCard) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setViewModel(CpayTransactionViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    protected void executeBindings() {
        CpayTransactionViewModel model = viewModel;
        if (model == null) {
            return;
        }
        updateLiveDataRegistration(0, model.getStatusMessageRes());
        updateLiveDataRegistration(1, model.getStatusMessage());
        updateLiveDataRegistration(2, model.getProgressState());
        updateLiveDataRegistration(3, model.isFinished());
        Integer title = model.getStatusMessageRes().getValue();
        titleText.setText(title != null ? getRoot().getContext().getString(title) : null);
        amountText.setText(model.getStatusMessage().getValue());
        ProgressAnimationView.AnimationState state = model.getProgressState().getValue();
        if (state != null) {
            progressView.setState(state.getAttrId());
        }
        button.setVisibility(safeUnbox(model.isFinished().getValue()) ? View.VISIBLE : View.GONE);
    }
}
