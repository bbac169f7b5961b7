package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The binding of layout expenses_spreading_period_selection (tag layout/expenses_spreading_period_selection_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * ExpensesSpreadingPeriodSelection shows it.
 */
public class ExpensesSpreadingPeriodSelectionBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final RecyclerView deadlineList;
    public final TabLayout durationTabs;
    public final TextView feasibilityExplanation;
    public final MaterialButton spreadExpensesConfirm;
    public final ToolbarBinding toolbarLayout;
    private ExpensesViewModel viewModel;

    public ExpensesSpreadingPeriodSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ExpensesSpreadingPeriodSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.deadlineList = (RecyclerView) bindings[1];
        this.durationTabs = (TabLayout) bindings[2];
        this.feasibilityExplanation = (TextView) bindings[3];
        this.spreadExpensesConfirm = (MaterialButton) bindings[4];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public ExpensesViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ExpensesViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
