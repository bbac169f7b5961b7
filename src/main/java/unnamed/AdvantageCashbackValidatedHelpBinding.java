package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout advantage_cashback_validated_help (tag layout/advantage_cashback_validated_help_0), as the app's mapper builds it: the views of DataBindingBase
 * from their binding_N tags (root at 0).
 * AdvantageCashbackValidatedHelp shows it.
 */
public class AdvantageCashbackValidatedHelpBinding extends DataBindingBase {

    public AdvantageCashbackValidatedHelpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private AdvantageCashbackValidatedHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
