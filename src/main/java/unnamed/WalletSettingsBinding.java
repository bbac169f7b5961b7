package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout wallet_settings (tag layout/wallet_settings_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class WalletSettingsBinding extends ViewDataBinding {

    public WalletSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
