package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout wallet_activation_success (tag layout/wallet_activation_success_0), as the app's mapper builds it: the views of ButtonBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * WalletActivationSuccess shows it.
 */
public class WalletActivationSuccessBinding extends ButtonBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;


    public WalletActivationSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private WalletActivationSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (MaterialButton) bindings[1], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT), bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
