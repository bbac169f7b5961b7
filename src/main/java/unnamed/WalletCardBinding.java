package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout wallet_card (tag layout/wallet_card_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class WalletCardBinding extends ViewDataBinding {

    public WalletCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
