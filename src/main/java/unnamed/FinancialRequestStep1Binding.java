package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import fr.melvania.android.ui.components.EditViewWithSeekBar;
import fr.melvania.android.ui.components.StateButton;

/**
 * The binding of layout financial_request_step_1 (tag layout/financial_request_step_1_0), as the app's mapper builds it: the views of EditAmountBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * FinancialRequestStep1 shows it.
 */
public class FinancialRequestStep1Binding extends EditAmountBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    private FinancialRequestViewModel item;
    private boolean listening;

    public FinancialRequestStep1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FinancialRequestStep1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditViewWithSeekBar) bindings[1], (LinearLayout) bindings[2], (StateButton) bindings[3], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT));
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setItem(FinancialRequestViewModel item) {
        this.item = item;
        this.mItem = item;
        invalidateAll();
    }

    /**
     * The amount typed goes to the view model, the limits bound the seek bar, the button shows
     * whether the amount is valid and, tapped, asks the view model to go on (onCancel). The watcher
     * and the click listener are set with the view model.
     */
    @Override
    protected void executeBindings() {
        FinancialRequestViewModel model = this.item;
        if (model == null) {
            return;
        }
        LiveData<Integer> min = model.getMinAmount();
        LiveData<Integer> max = model.getMaxAmount();
        LiveData<Boolean> valid = model.getAmountValidOut();
        updateLiveDataRegistration(0, min);
        updateLiveDataRegistration(1, max);
        updateLiveDataRegistration(2, valid);
        amountInput.setMin(min.getValue());
        amountInput.setMax(max.getValue());
        StateButtonBindings.setActivated(submitButton, Boolean.TRUE.equals(valid.getValue()));
        if (!listening) {
            listening = true;
            SeekBarBindingsKt.bindTextWatcher(() -> model.setAmount(SeekBarBindingsKt.getInputText(amountInput)), amountInput);
            submitButton.setOnClickListener(v -> this.item.onCancel());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
