package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout wallet_auth_biometric_success (tag layout/wallet_auth_biometric_success_0), as the app's mapper builds it:
 * its toolbar and its finish button. WalletBiometricAuthSuccess shows it.
 */
public class WalletAuthBiometricSuccessBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final ToolbarBinding toolbarLayout;
    public final MaterialButton btAuthStrongSuccessFinish;

    public WalletAuthBiometricSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.btAuthStrongSuccessFinish = (MaterialButton) bindings[1];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }
}
