package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout financial_request_duration_selector (tag layout/financial_request_duration_selector_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class FinancialRequestDurationSelectorBinding extends ViewDataBinding {

    public FinancialRequestDurationSelectorBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
