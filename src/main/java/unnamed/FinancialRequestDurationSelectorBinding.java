package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.PhoneNumberCard;

/**
 * The binding of layout financial_request_duration_selector (tag layout/financial_request_duration_selector_0), as the app's mapper builds it: its root
 * view and the card that calls an advisor (binding_1), which the duration tab (FinancialDurationFragment) reads.
 */
public class FinancialRequestDurationSelectorBinding extends FinancialDurationBinding {

    public FinancialRequestDurationSelectorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FinancialRequestDurationSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PhoneNumberCard) bindings[1]);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setViewModel(FinancialRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
