package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout wallet_biometric_strong_auth_validation (tag layout/wallet_biometric_strong_auth_validation_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * WalletBiometricStrongAuthValidation shows it.
 */
public class BiometricStrongAuthValidationBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btWalletBiometricStrongAuthValidationConfirm;
    public final MaterialButton btWalletBiometricStrongAuthValidationRefuse;
    public final ToolbarBinding toolbar;

    public BiometricStrongAuthValidationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BiometricStrongAuthValidationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btWalletBiometricStrongAuthValidationConfirm = (MaterialButton) bindings[1];
        this.btWalletBiometricStrongAuthValidationRefuse = (MaterialButton) bindings[2];
        this.toolbar = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }
}
