package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.SimulationSummaryCard;
import fr.melvania.android.ui.components.StateButton;

/**
 * The binding of layout cash_transfer_amount_selection (tag layout/cash_transfer_amount_selection_0), as the app's mapper builds it: the views of SimulationBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * CashTransferAmountSelection shows it.
 */
public class CashTransferAmountSelectionBinding extends SimulationBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;


    public CashTransferAmountSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private CashTransferAmountSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StateButton) bindings[1], (SimulationSummaryCard) bindings[2], (LinearLayout) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (SeekBar) bindings[6], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT), (TextView) bindings[7]);
        root.setTag(null);
        invalidateAll();
    }

    /** The slider's bounds follow the view model's limits, and the button its state, observed while the screen lives. */
    @Override
    public void executeBindings() {
        LiveData<Double> max = viewModel == null ? null : viewModel.getMaxAmount();
        LiveData<Integer> min = viewModel == null ? null : viewModel.getMinAmount();
        updateLiveDataRegistration(0, max);
        updateLiveDataRegistration(1, min);
        LiveData<Boolean> valid = viewModel == null ? null : viewModel.getBusy();
        updateLiveDataRegistration(2, valid);
        StateButtonBindings.setActivated(btCashTransferAmountSelectionValidation, valid != null && Boolean.TRUE.equals(valid.getValue()));
        if (max != null && max.getValue() != null) {
            seekBar.setMax(max.getValue().intValue());
        }
        if (min != null && min.getValue() != null) {
            seekBar.setMin(min.getValue());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    public void setViewModel(CashTransferViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
