package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.welvivik.sdk.ui.prompt.WelvivikKeypadView;

/**
 * The binding of layout wallet_secure_keyboard (tag layout/wallet_secure_keyboard_0), as the app's mapper builds it: the views of WelvivikKeypadBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * WalletSecureKeyboard shows it.
 */
public class WalletSecureKeyboardBinding extends WelvivikKeypadBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;


    public WalletSecureKeyboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private WalletSecureKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WelvivikKeypadView) bindings[1], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT), (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        invalidateAll();
    }
}
