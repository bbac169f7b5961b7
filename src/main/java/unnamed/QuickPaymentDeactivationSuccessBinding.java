package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout wallet_quick_payment_deactivation_success (tag layout/wallet_quick_payment_deactivation_success_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * WalletQuickPaymentDeactivationSuccess shows it.
 */
public class QuickPaymentDeactivationSuccessBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btWalletQuickPaymentDeactivationSuccessValid;
    public final ToolbarBinding toolbarInclude;

    public QuickPaymentDeactivationSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private QuickPaymentDeactivationSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btWalletQuickPaymentDeactivationSuccessValid = (MaterialButton) bindings[1];
        this.toolbarInclude = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }
}
