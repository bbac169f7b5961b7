package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout online_payments (tag layout/online_payments_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * OnlinePayments shows it.
 */
public class OnlinePaymentsBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btOnlinePaymentsConfirm;
    public final RecyclerView rvOnlinePaymentsAccounts;
    public final RecyclerView rvOnlinePaymentsPendingAccounts;
    public final ToolbarBinding toolbar;
    private RevolvingPaymentsViewModel viewModel;

    public OnlinePaymentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private OnlinePaymentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btOnlinePaymentsConfirm = (MaterialButton) bindings[1];
        this.rvOnlinePaymentsAccounts = (RecyclerView) bindings[2];
        this.rvOnlinePaymentsPendingAccounts = (RecyclerView) bindings[3];
        this.toolbar = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public RevolvingPaymentsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(RevolvingPaymentsViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
