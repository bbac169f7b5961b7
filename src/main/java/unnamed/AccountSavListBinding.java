package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout account_sav_list (tag layout/account_sav_list_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class AccountSavListBinding extends ViewDataBinding {

    public AccountSavListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
