package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout wallet_biometric_payment_permission (tag layout/wallet_biometric_payment_permission_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * WalletBiometricPaymentPermission shows it.
 */
public class WalletBiometricPaymentPermissionBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btWalletBiometricPaymentPermission;
    public final ToolbarBinding toolbarBinding;

    public WalletBiometricPaymentPermissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private WalletBiometricPaymentPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btWalletBiometricPaymentPermission = (MaterialButton) bindings[1];
        this.toolbarBinding = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }
}
