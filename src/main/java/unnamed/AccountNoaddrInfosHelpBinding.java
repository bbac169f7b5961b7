package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout account_noaddr_infos_help (tag layout/account_noaddr_infos_help_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class AccountNoaddrInfosHelpBinding extends ViewDataBinding {

    public AccountNoaddrInfosHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
