package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.StateButton;

/**
 * The views of the simulation overview layout and its view model; SimulationOverviewBinding binds them.
 */
public abstract class SimulationBindingBase extends ViewDataBinding {

    public final TextView amountText;
    public final LinearLayout headerLayout;
    public final TextView summaryText;
    public final StateButton submitButton;
    public final ToolbarBinding toolbar;
    protected FinancialRequestViewModel viewModel;

    protected SimulationBindingBase(DataBindingComponent bindingComponent, View root, TextView amountText, LinearLayout headerLayout, TextView summaryText, StateButton submitButton, ToolbarBinding toolbar) {
        super(bindingComponent, root, 8);
        this.amountText = amountText;
        this.headerLayout = headerLayout;
        this.summaryText = summaryText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public FinancialRequestViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(FinancialRequestViewModel viewModel);
}
