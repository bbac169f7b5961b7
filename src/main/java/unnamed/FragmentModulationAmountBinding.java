package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.model.MonthlyPaymentModulationLimits;
import fr.melvania.android.model.MonthlyPaymentSituation;

/**
 * The binding of layout modulation_amount_selection (tag layout/modulation_amount_selection_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * ModulationAmountSelection shows it: the typed monthly amount goes to the view model's filter (as a
 * two-way binding would), the bank's limits and the simulated situation are shown, and the next button
 * is enabled once a simulation matches the amount.
 */
public class FragmentModulationAmountBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final Button monthlyAmountNext;
    public final ToolbarBinding toolbarAmountSelection;
    public final EditText monthlyAmountInput;
    public final TextView monthlyAmountLimits;
    public final TextView monthlyAmountSimulation;
    private PaymentModulationViewModel viewModel;

    public FragmentModulationAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentModulationAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.monthlyAmountNext = (Button) bindings[1];
        this.monthlyAmountInput = (EditText) bindings[2];
        this.monthlyAmountLimits = (TextView) bindings[3];
        this.monthlyAmountSimulation = (TextView) bindings[4];
        this.toolbarAmountSelection = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        monthlyAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    viewModel.applyFilter(s.toString());
                }
            }
        });
        root.setTag(null);
        invalidateAll();
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = (PaymentModulationViewModel) viewModel;
        requestRebind();
    }

    /** A change of the limits, the simulated situation or the button's state binds again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    protected void executeBindings() {
        PaymentModulationViewModel model = viewModel;
        if (model == null) {
            return;
        }
        updateLiveDataRegistration(0, model.getLimitsLiveData());
        updateLiveDataRegistration(1, model.getCurrentSituation());
        updateLiveDataRegistration(2, model.getSubmitEnabled());
        MonthlyPaymentModulationLimits limits = model.getLimitsLiveData().getValue();
        monthlyAmountLimits.setText(limits == null ? null
                : monthlyAmountLimits.getResources().getString(R.string.modulation_amount_limits, limits.getMin(), limits.getMax()));
        MonthlyPaymentSituation situation = model.getCurrentSituation().getValue();
        monthlyAmountSimulation.setText(situation == null ? null
                : monthlyAmountSimulation.getResources().getString(R.string.modulation_amount_simulation, situation.getMonthlyPayment(), situation.getDuration()));
        monthlyAmountNext.setEnabled(Boolean.TRUE.equals(model.getSubmitEnabled().getValue()));
    }
}
