package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout expenses_spreading_info (tag layout/expenses_spreading_info_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * ExpensesSpreadingInfo shows it.
 */
public class ExpensesSpreadingInfoBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton spreadExpensesConfirm;
    public final TextView spreadExpensesDescription;
    public final ToolbarBinding toolbarLayout;

    public ExpensesSpreadingInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ExpensesSpreadingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.spreadExpensesConfirm = (MaterialButton) bindings[1];
        this.spreadExpensesDescription = (TextView) bindings[2];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }
}
