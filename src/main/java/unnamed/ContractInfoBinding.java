package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout contract_info (tag layout/contract_info_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class ContractInfoBinding extends ViewDataBinding {

    public ContractInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
