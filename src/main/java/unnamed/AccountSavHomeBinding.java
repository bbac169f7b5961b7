package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout account_sav_home (tag layout/account_sav_home_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class AccountSavHomeBinding extends ViewDataBinding {

    public AccountSavHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
