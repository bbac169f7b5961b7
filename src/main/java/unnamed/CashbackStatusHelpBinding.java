package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout advantage_cashback_status_help (tag layout/advantage_cashback_status_help_0), as the app's mapper builds it: the layout binds no views.
 * AdvantageCashbackStatusHelp shows it.
 */
public class CashbackStatusHelpBinding extends ViewDataBinding {

    public CashbackStatusHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
