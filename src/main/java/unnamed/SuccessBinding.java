package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout cash_transfer_success (tag layout/cash_transfer_success_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * CashTransferSuccess shows it; WalletBiometricPaymentSuccess shows layout wallet_biometric_payment_success
 * through it too (its button and toolbar are the last two fields).
 */
public class SuccessBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btCashTransferSuccessValidation;
    public final ToolbarBinding toolbarLayout;
    public final MaterialButton btWalletBiometricPaymentSuccessValid;
    public final ToolbarBinding toolbarBinding;
    private CashTransferViewModel viewModel;

    public SuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btCashTransferSuccessValidation = (MaterialButton) bindings[1];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        this.btWalletBiometricPaymentSuccessValid = (MaterialButton) bindings[2];
        // The one included toolbar, under the name that each screen reads: its binding clears the tag that finds it.
        this.toolbarBinding = this.toolbarLayout;
        root.setTag(null);
        invalidateAll();
    }

    public CashTransferViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CashTransferViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
